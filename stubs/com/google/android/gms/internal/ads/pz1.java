// Stand-in for Tink's PrimitiveConstructor.PrimitiveConstructionFunction (obfuscated name).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface pz1 {
    Object c(il key) throws GeneralSecurityException;
}
