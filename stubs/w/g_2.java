// Stand-in for an R8 enum-unboxing helper (obfuscated name): unboxed value (ordinal + 1, 0 = null) -> ordinal.
package w;

public final class g_2 {
    public static int b(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
