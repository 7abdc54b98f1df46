// Stand-in for Tink's AesGcmParameters.Builder (obfuscated name), handing on to it; d is the variant.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AesGcmParameters;

import java.security.GeneralSecurityException;

public final class tl1 {
    private final AesGcmParameters.Builder builder = AesGcmParameters.builder();
    public AesGcmParameters.Variant d;

    public void b(int keySizeBytes) throws GeneralSecurityException {
        builder.setKeySizeBytes(keySizeBytes);
    }

    public void a() throws GeneralSecurityException {
        builder.setIvSizeBytes(12);
    }

    public void c() throws GeneralSecurityException {
        builder.setTagSizeBytes(16);
    }

    public AesGcmParameters f() throws GeneralSecurityException {
        return builder.setVariant(d).build();
    }
}
