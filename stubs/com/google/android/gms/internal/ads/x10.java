// Stand-in for a gms-ads object (obfuscated name) built by the oo0 factory from a Context and a config value.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class x10 {
    public final Context a;
    public final Object b;

    public x10(Context a, Object b) {
        this.a = a;
        this.b = b;
    }
}
