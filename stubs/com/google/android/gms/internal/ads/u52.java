// Stand-in for Tink's subtle.EngineWrapper (obfuscated name): a JCE engine by algorithm and provider.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface u52 {
    Object f(String algorithm, Provider provider) throws GeneralSecurityException;
}
