// Stand-in for Tink's internal.Serialization interface (obfuscated name).
package com.google.android.gms.internal.ads;

public interface y02 {
}
