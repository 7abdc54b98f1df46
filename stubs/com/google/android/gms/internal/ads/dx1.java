// Stand-in for Tink's AesGcmKey.Builder (obfuscated name), handing on to it; the built key is held in an il.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

public final class dx1 {
    public AesGcmParameters a;
    public SecretBytes b;
    public Integer c;

    public il a() throws GeneralSecurityException {
        return new il(AesGcmKey.builder().setParameters(a).setKeyBytes(b).setIdRequirement(c).build());
    }
}
