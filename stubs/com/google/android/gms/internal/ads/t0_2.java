// Stand-in for an ExoPlayer class-init guard (obfuscated name); only the field's existence matters.
package com.google.android.gms.internal.ads;

public final class t0_2 {
    public static int a;
}
