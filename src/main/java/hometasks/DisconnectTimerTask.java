package hometasks;

import com.norvetra.vision.tunnel.act.home.MainAct;

/**
 * The in-place disconnect flow: the connect flow's timeline with ScanInts and codes 30 (show it,
 * then the result) and 40 (the result directly).
 */
public final class DisconnectTimerTask extends ConnectTimerTask {
    public DisconnectTimerTask(MainAct act, boolean showLite) {
        super(act, showLite, "ScanInts", 30, 40);
    }
}
