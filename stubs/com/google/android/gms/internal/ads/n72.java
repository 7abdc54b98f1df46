// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (obfuscated name) building an l42.
package com.google.android.gms.internal.ads;

public final class n72 {
    public l42 r;
    private boolean built;

    n72(l42 r) {
        this.r = r;
    }

    // Copy-on-write: after d() handed r out, edits go to a copy.
    public void f() {
        if (built) {
            r = new l42(r.b.clone());
            built = false;
        }
    }

    public Object d() {
        built = true;
        return r;
    }
}
