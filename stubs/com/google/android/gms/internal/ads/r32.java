// Stand-in for Tink's proto.AesGcmKey (obfuscated name), handing on to com.google.crypto.tink.proto.AesGcmKey.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.AesGcmKey;
import com.google.protobuf.InvalidProtocolBufferException;

public final class r32 {
    private final AesGcmKey key;

    private r32(AesGcmKey key) {
        this.key = key;
    }

    public static r32 z(ProtoBytes data, d72 registry) throws InvalidProtocolBufferException {
        return new r32(AesGcmKey.parseFrom(data.b, registry.registry));
    }

    public int w() {
        return key.getVersion();
    }

    public ProtoBytes A() {
        return new ProtoBytes(key.getKeyValue());
    }
}
