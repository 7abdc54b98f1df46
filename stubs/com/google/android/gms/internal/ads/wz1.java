// Stand-in for Tink's internal.LegacyProtoKey (obfuscated name): a key known only by its serialization x.
package com.google.android.gms.internal.ads;

public class wz1 extends il {
    public final t02 x;

    public wz1(t02 x) {
        super(null);
        this.x = x;
    }
}
