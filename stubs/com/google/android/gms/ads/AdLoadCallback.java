// Stand-in for the ads SDK's AdLoadCallback: no ad server, so a load for a non-empty unit id fills
// and an empty one fails, reported on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public interface AdLoadCallback<T> {
    void onAdLoaded(T ad);

    void onAdFailedToLoad(String error);

    static <T> void fill(String adUnitId, T ad, AdLoadCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                callback.onAdFailedToLoad("No fill");
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }
}
