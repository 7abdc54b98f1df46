package background;

import com.norvetra.vision.tunnel.application.GreenApplication;

import java.util.TimerTask;

/**
 * The background check, every 2 s while the app is stopped and online. awayMillis counts the time
 * away; coming back shows the splash (loadOnStart) only after at least IDLE_MILLIS away.
 */
public final class IdleCheckTask extends TimerTask {
    public static final long IDLE_MILLIS = 10000L;
    public final GreenApplication app;

    public IdleCheckTask(GreenApplication app) {
        this.app = app;
    }

    @Override
    public final void run() {
        app.loadOnStart = app.awayMillis >= IDLE_MILLIS;
        app.awayMillis += 2000;
    }
}
