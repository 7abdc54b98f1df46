// Stand-in for Guava's Strings.lenientFormat as shaded into measurement (obfuscated name), handing on to Guava.
package com.google.android.gms.internal.measurement;

import com.google.common.base.Strings;

public final class r5_2 {
    public static String a(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
