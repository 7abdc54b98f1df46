// Stand-in for Tink's SecretBytes.copyFrom (obfuscated name), handing on with insecure key access.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.SecretBytes;

public final class ug2 {
    public static SecretBytes c(byte[] bytes) {
        return SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get());
    }
}
