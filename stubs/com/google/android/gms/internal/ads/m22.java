// Stand-in for Tink's aead.internal.LegacyFullAead (obfuscated name), handing on to it: adds/checks the output prefix.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.internal.LegacyFullAead;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.util.Bytes;

import java.security.GeneralSecurityException;

public final class m22 implements Aead {
    private final Aead full;

    // The prefix type is already spelled out by outputPrefix (empty or 5 bytes).
    public m22(Aead raw, OutputPrefixType prefixType, byte[] outputPrefix) {
        full = LegacyFullAead.create(raw, Bytes.copyFrom(outputPrefix));
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return full.encrypt(plaintext, associatedData);
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        return full.decrypt(ciphertext, associatedData);
    }
}
