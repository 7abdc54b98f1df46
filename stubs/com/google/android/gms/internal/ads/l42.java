// Stand-in for Tink's proto.KeyData (obfuscated name), handing on to com.google.crypto.tink.proto.KeyData.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.KeyData;

import w.g_2;

public final class l42 {
    final KeyData.Builder b;

    l42(KeyData.Builder b) {
        this.b = b;
    }

    public static n72 w() {
        return new n72(new l42(KeyData.newBuilder()));
    }

    public static void C(l42 data, String typeUrl) {
        data.b.setTypeUrl(typeUrl);
    }

    public static void D(l42 data, ProtoBytes value) {
        data.b.setValue(value.b);
    }

    // keyMaterialType is unboxed: ordinal + 1.
    public static void E(l42 data, int keyMaterialType) {
        data.b.setKeyMaterialType(KeyData.KeyMaterialType.values()[g_2.b(keyMaterialType)]);
    }

    public String B() {
        return b.getTypeUrl();
    }

    public ProtoBytes A() {
        return new ProtoBytes(b.getValue());
    }
}
