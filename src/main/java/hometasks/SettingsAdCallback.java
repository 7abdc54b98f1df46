/*
 * Used as an interstitial's close listener on the home screen: once the ad is dismissed, the
 * settings screen opens from the home activity.
 */
package hometasks;

import android.content.Intent;

import com.norvetra.vision.tunnel.act.home.MainAct;
import com.norvetra.vision.tunnel.act.setting.SettingAct;

import callback.ActionCallback;

/**
 * Opens settings once the ad shown before it closes.
 */
public final class SettingsAdCallback implements ActionCallback {
    public final MainAct act;

    public SettingsAdCallback(MainAct act) {
        this.act = act;
    }

    @Override
    public final void onAction() {
        act.startActivity(new Intent(act, SettingAct.class));
    }
}
