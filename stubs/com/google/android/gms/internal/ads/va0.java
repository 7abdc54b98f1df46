// Stand-in for a gms-ads merged lambda class (obfuscated name): the int picks the lambda, b is what it captured.
package com.google.android.gms.internal.ads;

public final class va0 {
    public final int a;
    public final Object b;

    public va0(int kind, Object captured) {
        a = kind;
        b = captured;
    }
}
