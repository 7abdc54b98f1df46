// Stand-in for Tink's AesGcmParameters (obfuscated name; the real class is final), holding the real parameters.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AesGcmParameters;

public final class kx1 {
    public final AesGcmParameters parameters;

    kx1(AesGcmParameters parameters) {
        this.parameters = parameters;
    }
}
