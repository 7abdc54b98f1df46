// Stand-in for protobuf's InvalidProtocolBufferException (obfuscated name), a com.google.protobuf one.
package com.google.android.gms.internal.ads;

import com.google.protobuf.InvalidProtocolBufferException;

public class b82 extends InvalidProtocolBufferException {
    public b82(InvalidProtocolBufferException cause) {
        super(cause.getMessage(), cause);
    }
}
