// Stand-in for a gms-ads merged holder class (obfuscated name): the int picks which merged class it is.
package com.google.android.gms.internal.ads;

public final class el {
    public final int a;

    public el(int kind) {
        a = kind;
    }
}
