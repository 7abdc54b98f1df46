// Stand-in for a gms-ads event callback (obfuscated name).
package com.google.android.gms.internal.ads;

public interface e20 {
    void c();
}
