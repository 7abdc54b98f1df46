// Stand-in for the Mobile Ads SDK's initialization flag group (obfuscated name); both off.
package com.google.android.gms.internal.ads;

public final class mm {
    public static final AdsFlag<Boolean> a = new AdsFlag<>(Boolean.FALSE);
    public static final AdsFlag<Boolean> b = new AdsFlag<>(Boolean.FALSE);
}
