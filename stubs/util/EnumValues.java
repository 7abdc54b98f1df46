// Stand-in for R8's enum-unboxing helpers (an enum value is ordinal + 1, 0 is null).
package util;

public final class EnumValues {
    // Enum.equals: null receiver throws, otherwise identity.
    public static boolean equal(int a, int b) {
        if (a == 0) {
            throw new NullPointerException();
        }
        return a == b;
    }

    // Enum.hashCode: any fixed value per constant will do; the unboxed value is one.
    public static int hash(int value) {
        return value;
    }
}
