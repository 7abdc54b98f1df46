/*
 * Timer step for the load screen that adds 1000 to a shared tick on each run and, from that count,
 * sets the progress value and posts numbered messages to the screen's handler. The remote flag
 * chooses between a short path that posts message 10 from tick 6000 on and a longer path that
 * waits on the "LoadInts" interstitial.
 */
package app.loader;

import com.norvetra.vision.tunnel.act.load.LoadAct;

import config.RemoteFlags;

import java.util.TimerTask;

public final class LoadTimerTask extends TimerTask {
    public final LoadAct act;

    public LoadTimerTask(LoadAct act) {
        this.act = act;
    }

    @Override
    public final void run() {
        // The checks below test exact values such as 7000, so tick must start at a multiple of
        // 1000 for them to match.
        act.tick = act.tick + 1000;

        if (!RemoteFlags.getFlag("LOAD_INTS_LIT")) {
            // Creep the progress toward 99 while the interstitial is still loading.
            if (act.tick > 6000L) {
                if (act.tick == 7000L) {
                    act.progress = 95;
                    act.messageHandler.sendEmptyMessage(0);
                }
                if (act.tick == 9000L) {
                    act.progress = 96;
                    act.messageHandler.sendEmptyMessage(0);
                }
                if (act.tick == 11000L) {
                    act.progress = 97;
                    act.messageHandler.sendEmptyMessage(0);
                }
                if (act.tick == 14000L) {
                    act.progress = 98;
                    act.messageHandler.sendEmptyMessage(0);
                }
                if (act.tick == 17000L) {
                    act.progress = 99;
                    act.messageHandler.sendEmptyMessage(0);
                }
                // From 7000 up to 19000 a ready ad posts 20 on each run; from 20000 on, a ready ad
                // posts 20 twice per run, since both blocks match.
                if (act.interstitialManager.cache.isReady("LoadInts"))
                    act.messageHandler.sendEmptyMessage(20);
            }

            // From 20000 on one message is posted on every run: 20 if the ad is ready, 30 if it
            // failed, otherwise 10.
            if (act.tick >= 20000L) {
                if (act.interstitialManager.cache.isReady("LoadInts")) {
                    act.messageHandler.sendEmptyMessage(20);
                } else if (act.interstitialManager.hasFailed("LoadInts")) {
                    act.messageHandler.sendEmptyMessage(30);
                } else {
                    act.messageHandler.sendEmptyMessage(10);
                }
            }
        } else {
            // Message 10 is posted on every run from 6000 onward, not only once.
            if (act.tick >= 6000L) {
                act.messageHandler.sendEmptyMessage(10);
            }
        }
    }
}
