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
        // tick advances 1000 per run, so the exact == milestones below each fire once only while
        // tick stays a multiple of 1000.
        act.tick = act.tick + 1000;

        // With the flag off, the task waits up to 20000 for the interstitial; with it on, it
        // leaves after 6000 without waiting.
        if (!RemoteFlags.isEnabled("LOAD_INTS_LIT")) {
            // Creep the progress toward 99 while the interstitial is still loading.
            if (act.tick > 6000L) {
                if (act.tick == 7000L) {
                    act.progressValue = 95;
                    act.messageHandler.sendEmptyMessage(0);
                }
                if (act.tick == 9000L) {
                    act.progressValue = 96;
                    act.messageHandler.sendEmptyMessage(0);
                }
                if (act.tick == 11000L) {
                    act.progressValue = 97;
                    act.messageHandler.sendEmptyMessage(0);
                }
                if (act.tick == 14000L) {
                    act.progressValue = 98;
                    act.messageHandler.sendEmptyMessage(0);
                }
                if (act.tick == 17000L) {
                    act.progressValue = 99;
                    act.messageHandler.sendEmptyMessage(0);
                }
                // Past 6000 this checks on every run, not only at the milestones, so 20 can be
                // sent repeatedly while the ad stays ready.
                if (act.ads.interstitials.isReady("LoadInts"))
                    act.messageHandler.sendEmptyMessage(20);
            }

            // From 20000 on, exactly one of 20, 30 or 10 goes out on every run until the task is
            // cancelled.
            if (act.tick >= 20000L) {
                if (act.ads.interstitials.isAvailable("LoadInts")) {
                    act.messageHandler.sendEmptyMessage(20);
                } else if (act.ads.hasAd("LoadInts")) {
                    act.messageHandler.sendEmptyMessage(30);
                } else {
                    act.messageHandler.sendEmptyMessage(10);
                }
            }
        } else {
            // Sent again on each later run too, not just once.
            if (act.tick >= 6000L) {
                act.messageHandler.sendEmptyMessage(10);
            }
        }
    }
}
