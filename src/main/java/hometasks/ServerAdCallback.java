package hometasks;

import android.content.Intent;

import com.norvetra.vision.tunnel.act.home.MainAct;
import com.norvetra.vision.tunnel.act.server.ServerAct;

import callback.ActionCallback;

/**
 * Opens the server list once the ad shown before it closes.
 */
public final class ServerAdCallback implements ActionCallback {
    public final MainAct act;

    public ServerAdCallback(MainAct act) {
        this.act = act;
    }

    @Override
    public final void onAction() {
        act.serverLauncher.launch(new Intent(act, ServerAct.class));
    }
}
