package hometasks;

import com.norvetra.vision.tunnel.act.home.MainAct;

import java.util.TimerTask;

/**
 * The home screen's in-place connect flow, ticking every second. From 6 s a ready ConnectInts
 * sends 20 (show it, then the result); at 20 s it sends 20 if the ad is ready, else 10 (the result
 * directly). The handler cancels the timer on the first code.
 */
public class ConnectTimerTask extends TimerTask {
    public final MainAct act;
    public final boolean showLite;
    public final String placement;
    public final int adCode;
    public final int directCode;

    public ConnectTimerTask(MainAct act, boolean showLite) {
        this(act, showLite, "ConnectInts", 20, 10);
    }

    protected ConnectTimerTask(MainAct act, boolean showLite, String placement, int adCode, int directCode) {
        this.act = act;
        this.showLite = showLite;
        this.placement = placement;
        this.adCode = adCode;
        this.directCode = directCode;
    }

    @Override
    public final void run() {
        act.elapsed += 1000;
        boolean adReady = showLite && act.interstitialManager.cache.isReady(placement);
        if (act.elapsed >= 6000 && adReady) {
            act.handler.sendEmptyMessage(adCode);
        } else if (act.elapsed >= 20000) {
            act.handler.sendEmptyMessage(directCode);
        }
    }
}
