// Stand-in for Tink's KeyParser.KeyParsingFunction (obfuscated name).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface n02 {
    il g(y02 serialization) throws GeneralSecurityException;
}
