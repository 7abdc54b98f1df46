// Stand-in for Tink's Registry (obfuscated name), handing on to com.google.crypto.tink.Registry with AeadConfig.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.aead.AeadConfig;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

public final class wv1 {
    // Set once AeadConfig has been registered.
    public static final AtomicReference<Boolean> a = new AtomicReference<>();

    // Only Aead primitives are served.
    public static <P> P a(String typeUrl, ProtoBytes value, Class<P> type) throws GeneralSecurityException {
        if (a.get() == null) {
            AeadConfig.register();
            a.set(Boolean.TRUE);
        }
        return type.cast(Registry.getPrimitive(typeUrl, value.b, Aead.class));
    }
}
