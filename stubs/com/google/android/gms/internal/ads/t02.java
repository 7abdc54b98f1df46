// Stand-in for Tink's internal.ProtoKeySerialization (obfuscated name); d is the unboxed KeyMaterialType (ordinal + 1).
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.OutputPrefixType;

public final class t02 implements y02 {
    public final String a;
    public final ProtoBytes c;
    public final int d;
    public final OutputPrefixType e;
    public final Integer f;

    public t02(String typeUrl, ProtoBytes value, int keyMaterialType, OutputPrefixType outputPrefixType, Integer idRequirement) {
        a = typeUrl;
        c = value;
        d = keyMaterialType;
        e = outputPrefixType;
        f = idRequirement;
    }
}
