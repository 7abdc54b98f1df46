// Stand-in for the ads SDK's InterstitialAd: no ad server, so a load for a non-empty unit id fills
// and an empty one fails; showing opens the stand-in AdActivity.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAd {
    public static InterstitialAd showing;
    public final String adUnitId;
    public FullScreenContentCallback callback;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdLoadCallback<InterstitialAd> callback) {
        AdLoadCallback.fill(adUnitId, new InterstitialAd(adUnitId), callback);
    }

    public void show(Activity activity, FullScreenContentCallback callback) {
        this.callback = callback;
        showing = this;
        activity.startActivity(new Intent(activity, AdActivity.class));
    }
}
