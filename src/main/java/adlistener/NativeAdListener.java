/*
 * Connects a loaded native ad back to its screen: when the manager reports a refresh, this
 * placement's cached ad goes into the given view and the holder is made visible.
 */
package adlistener;

import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import base.BaseAct;
import callback.RefreshCallback;
import ads.NativeAdConfig;

/**
 * Shows a screen's native placement once its ad has loaded, if it is not shown yet.
 */
public final class NativeAdListener implements RefreshCallback {
    public final BaseAct act;
    public final String placement;
    public final NativeAdView view;
    public final LinearLayout holder;

    public NativeAdListener(BaseAct act, String placement, NativeAdView view, LinearLayout holder) {
        this.act = act;
        this.placement = placement;
        this.view = view;
        this.holder = holder;
    }

    @Override
    public final void onRefresh() {
        NativeAdConfig config = act.nativeAdManager.cache.get(placement);
        // With no cached ad, or one already on screen, nothing happens, so repeated refreshes show
        // an ad at most once.
        if (config != null && !config.shown) {
            act.nativeAdManager.show(act, config, view, holder);
        }
    }
}
