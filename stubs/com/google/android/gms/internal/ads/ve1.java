// Stand-in for gms-ads rendering info (obfuscated name); a is the renderable payload, may be null.
package com.google.android.gms.internal.ads;

public final class ve1 {
    public final Object a;

    public ve1(Object a) {
        this.a = a;
    }
}
