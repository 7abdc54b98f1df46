// Stand-in for a gms-ads tracker (obfuscated name) that l11 only stores.
package com.google.android.gms.internal.ads;

public interface ko1 {
}
