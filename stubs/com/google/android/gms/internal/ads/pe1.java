// Stand-in for a gms-ads ad response (obfuscated name); s holds its rendering info, may be null.
package com.google.android.gms.internal.ads;

public final class pe1 {
    public final ve1 s;

    public pe1(ve1 s) {
        this.s = s;
    }
}
