// Stand-in for the Mobile Ads SDK's flag registry (obfuscated name).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class cl {
    /** Initialize on a background thread. */
    public static final AdsFlag<Boolean> w9 = new AdsFlag<>(Boolean.FALSE);

    /** Loads flag overrides; there are none here. */
    public static void a(Context context) {
    }
}
