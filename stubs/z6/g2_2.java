// Stand-in for the measurement flag default-value supplier interface (obfuscated name).
package z6;

public interface g2_2 {
    Object a_7();
}
