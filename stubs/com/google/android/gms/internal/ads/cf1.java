// Stand-in for a gms-ads renderer config (obfuscated name) that l11 only stores.
package com.google.android.gms.internal.ads;

public interface cf1 {
}
