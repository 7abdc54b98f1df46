// Stand-in for an unidentified Mobile Ads SDK static hook (obfuscated name) called after the referrer read.
package com.google.android.gms.internal.ads;

public final class w0_2 {
    public static void i() {
    }
}
