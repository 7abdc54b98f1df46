// Stand-in for a gms-ads SafeParcelable value (obfuscated name) holding an int and a byte array.
package com.google.android.gms.internal.ads;

public final class kl1 {
    public final int a;
    public final byte[] b;

    public kl1(int a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}
