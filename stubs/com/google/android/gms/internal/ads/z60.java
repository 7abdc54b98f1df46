// Stand-in for a gms-ads class-init guard (obfuscated name); only the field's existence matters.
package com.google.android.gms.internal.ads;

public final class z60 {
    public static int M;
}
