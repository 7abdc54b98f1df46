// Stand-in for the Mobile Ads SDK's client logger (obfuscated name).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class v30 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
