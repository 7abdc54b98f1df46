// Stand-in for the shaded protobuf ByteString (unnamed in the callers), handing on to com.google.protobuf.ByteString.
package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;

public final class ProtoBytes {
    public final ByteString b;

    public ProtoBytes(ByteString b) {
        this.b = b;
    }

    public int o() {
        return b.size();
    }

    public byte[] e() {
        return b.toByteArray();
    }
}
