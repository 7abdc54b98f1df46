// Stand-in for the Mobile Ads SDK's flag reader (the type of r5.r_2.d.c).
package com.google.android.gms.internal.ads;

public final class AdsFlagReader {
    public Object a(AdsFlag<?> flag) {
        return flag.d();
    }
}
