// Stand-in for the ads SDK's NativeAd: no ad server, so a load for a non-empty unit id fills
// (posted to the main looper) with a headline naming the unit, and an empty one fails.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class NativeAd {
    public final String headline;

    private NativeAd(String headline) {
        this.headline = headline;
    }

    public interface LoadCallback {
        void onAdLoaded(NativeAd ad);

        void onAdFailedToLoad(String error);
    }

    public static void load(Context context, String adUnitId, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                callback.onAdFailedToLoad("No fill");
            } else {
                callback.onAdLoaded(new NativeAd("Ad: " + adUnitId));
            }
        });
    }
}
