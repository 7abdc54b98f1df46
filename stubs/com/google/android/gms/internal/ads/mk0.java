// Stand-in for the gms-ads listener-event interface (obfuscated name).
package com.google.android.gms.internal.ads;

public interface mk0 {
    void e(Object listener);
}
