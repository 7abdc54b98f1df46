// Stand-in for Kotlin's Function0 (obfuscated name).
package cb;

public interface a_2 {
    Object a();
}
