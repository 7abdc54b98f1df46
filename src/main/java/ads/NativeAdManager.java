package ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.HashSet;
import java.util.Set;

import callback.RefreshCallback;

/**
 * Loads native ads per placement, trying its ad ids in order, and puts them into a screen's
 * NativeAdView. An ad loaded to be shown now (preload false) is handed to the listener.
 */
public final class NativeAdManager {
    public final AdCache<NativeAdConfig> cache = new AdCache<>();
    public RefreshCallback listener;
    private final Set<String> loading = new HashSet<>();

    /** Shows the placement's cached ad if it is not shown yet; with none cached, loads one. */
    public void show(Activity activity, NativeAdConfig config, NativeAdView view, LinearLayout holder) {
        NativeAdConfig cached = cache.get(config.placement);
        if (cached == null) {
            load(activity, config);
        } else if (!cached.shown) {
            view.setNativeAd(cached.ad);
            holder.setVisibility(View.VISIBLE);
            cached.shown = true;
        }
    }

    public void load(Activity activity, NativeAdConfig config) {
        if (cache.isReady(config.placement) || loading.contains(config.placement) || config.adIds.isEmpty()) {
            return;
        }
        loading.add(config.placement);
        request(activity, config, 0);
    }

    private void request(Activity activity, NativeAdConfig config, int index) {
        NativeAd.load(activity, config.adIds.get(index), new AdLoadCallback<NativeAd>() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                loading.remove(config.placement);
                config.ad = ad;
                cache.put(config.placement, config);
                if (!config.preload && listener != null) {
                    listener.onRefresh();
                }
            }

            @Override
            public void onAdFailedToLoad(String error) {
                if (index + 1 < config.adIds.size()) {
                    request(activity, config, index + 1);
                } else {
                    loading.remove(config.placement);
                }
            }
        });
    }

    /** A shown ad is dropped when its screen pauses, so the next show loads a fresh one. */
    public void release(String tag) {
        NativeAdConfig config = cache.get(tag);
        if (config != null && config.shown) {
            cache.remove(tag);
        }
    }
}
