// Stand-in for Tink's proto.OutputPrefixType (obfuscated name); same constants in the same order.
package com.google.android.gms.internal.ads;

public enum f52 {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY, UNRECOGNIZED
}
