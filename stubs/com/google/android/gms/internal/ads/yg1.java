// Stand-in for a gms-ads consumer (obfuscated name).
package com.google.android.gms.internal.ads;

public interface yg1 {
    void e(Object value);
}
