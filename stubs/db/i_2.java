// Stand-in for Kotlin's Intrinsics (obfuscated name), handing on to kotlin.jvm.internal.Intrinsics.
package db;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
