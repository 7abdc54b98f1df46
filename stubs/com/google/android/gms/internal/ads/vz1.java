// Stand-in for an R8 switch map over Tink's KeyData.KeyMaterialType (obfuscated name): ordinal -> case number.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.KeyData;

public final class vz1 {
    public static final int[] b = new int[KeyData.KeyMaterialType.values().length];

    static {
        for (int i = 0; i < b.length; i++) {
            b[i] = i + 1;
        }
    }
}
