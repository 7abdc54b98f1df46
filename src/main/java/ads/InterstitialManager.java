/*
 * Loads and shows interstitial ads per placement tag. load starts a chain of requests over the
 * config's ad ids. The first success caches the config with its ad, and running out of ids marks
 * the tag failed. The loading set allows one chain per tag at a time. show removes the config from
 * the cache before displaying it, so each loaded ad is shown once.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.HashSet;
import java.util.Set;

import callback.ActionCallback;
import config.RemoteFlags;

/**
 * Loads interstitials per placement, trying its ad ids in order, and shows them. Shows and clicks
 * are counted against the placement's limits; closing the ad runs the config's close listener.
 */
public final class InterstitialManager {
    public final AdCache<InterstitialConfig> cache = new AdCache<>();
    /**
     * Tags whose last load ended with no ad: no ids, a set limit flag, or every id failing.
     * hasFailed reads this set and reset empties it.
     */
    private final Set<String> failed = new HashSet<>();
    private final Set<String> loading = new HashSet<>();

    /** Forgets the failures a screen left behind, so those placements are asked again. */
    public void reset() {
        failed.clear();
    }

    public boolean isReady(String tag) {
        return cache.isReady(tag);
    }

    public boolean hasFailed(String tag) {
        return failed.contains(tag);
    }

    public void load(Activity activity, InterstitialConfig config) {
        String tag = config.placement;
        if (cache.isReady(tag) || loading.contains(tag)) {
            return;
        }
        // No request is made here. For example, once ScanInts reaches its show limit, its *_LIT
        // flag is set, so load only records the failure.
        if (config.adIds.isEmpty() || RemoteFlags.isBlocked(config)) {
            failed.add(tag);
            return;
        }
        // Clears an old failure so hasFailed is false while this new attempt runs.
        failed.remove(tag);
        loading.add(tag);
        request(activity, config, 0);
    }

    private void request(Activity activity, InterstitialConfig config, int index) {
        InterstitialAd.load(activity, config.adIds.get(index), new AdLoadCallback<InterstitialAd>() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                loading.remove(config.placement);
                config.ad = ad;
                cache.put(config.placement, config);
            }

            @Override
            public void onAdFailedToLoad(String error) {
                // With ids [a, b], a failure on a requests b, and a failure on b ends the chain as
                // failed.
                if (index + 1 < config.adIds.size()) {
                    request(activity, config, index + 1);
                } else {
                    loading.remove(config.placement);
                    failed.add(config.placement);
                }
            }
        });
    }

    public void show(Activity activity, InterstitialConfig config) {
        // Removed before display so isReady turns false at once and a later load can fetch a new
        // ad. config.ad must already be set.
        cache.remove(config.placement);
        config.ad.show(activity, new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                RemoteFlags.countShow(config);
            }

            @Override
            public void onAdClicked() {
                RemoteFlags.countClick(config);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (config.closeListener != null) {
                    config.closeListener.onAction();
                }
            }
        });
    }

    public void show(Activity activity, String tag, ActionCallback callback) {
        InterstitialConfig config = cache.get(tag);
        config.closeListener = callback;
        show(activity, config);
    }
}
