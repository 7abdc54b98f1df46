// Stand-in for the ads SDK's NativeAd: no ad server, so a load for a non-empty unit id fills
// with a headline naming the unit, and an empty one fails.
package com.google.android.gms.ads.nativead;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;

public final class NativeAd {
    public final String headline;

    private NativeAd(String headline) {
        this.headline = headline;
    }

    public static void load(Context context, String adUnitId, AdLoadCallback<NativeAd> callback) {
        AdLoadCallback.fill(adUnitId, new NativeAd("Ad: " + adUnitId), callback);
    }
}
