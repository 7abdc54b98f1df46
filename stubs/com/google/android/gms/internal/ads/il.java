// Stand-in for Tink's Key (obfuscated name); holds the real com.google.crypto.tink.Key where there is one.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.Key;

public class il {
    public final Key key;

    public il(Key key) {
        this.key = key;
    }
}
