// Stand-in for Kotlin's Function1 (obfuscated name).
package functional;

public interface l_2 {
    Object e(Object value);
}
