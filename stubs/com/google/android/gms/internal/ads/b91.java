// Stand-in for a gms-ads callback interface (obfuscated name) with two events.
package com.google.android.gms.internal.ads;

public interface b91 {
    void a_6();

    void i(String str, int i, String str2, boolean z);
}
