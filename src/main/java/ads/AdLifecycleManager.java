package ads;

import android.app.Application;

import com.github.shadowsocks.Tunnel;

import db.LaunchTarget;

/**
 * Process-wide ad managers and the tunnel core's facade. clear() stops the tunnel: it is called
 * where a session must end (a disconnect result, leaving a connect or speed test in the
 * background, the last screen closing).
 */
public final class AdLifecycleManager {
    public static Application app;
    public static LaunchTarget launchTarget;
    public static InterstitialManager interstitialManager;
    public static NativeAdManager nativeAdManager;

    public static void init(Application application, LaunchTarget target) {
        app = application;
        launchTarget = target;
        interstitialManager = new InterstitialManager();
        nativeAdManager = new NativeAdManager();
    }

    public static void clear() {
        Tunnel.stop();
    }
}
