// Stand-in for Tink's Aead interface (obfuscated name), a com.google.crypto.tink.Aead.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.Aead;

public interface ov1 extends Aead {
}
