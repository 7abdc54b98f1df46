/*
 * Close listener that MessageCallback attaches to the LoadInts interstitial: on close it starts
 * MainAct only when GreenApplication.instance.inBackground is true, then finishes the load screen
 * either way, like message 10 but without touching the progress views.
 */
package com.norvetra.vision.tunnel.act.load;

import android.content.Intent;

import com.norvetra.vision.tunnel.act.home.MainAct;
import com.norvetra.vision.tunnel.application.GreenApplication;

import callback.ActionCallback;

public final class LoadAdCloseListener implements ActionCallback {

    private final MessageCallback messageCallback;

    public LoadAdCloseListener(MessageCallback handlerCallback) {

        messageCallback = handlerCallback;
    }

    @Override
    public void onAction() {
        if (GreenApplication.instance.inBackground) {
            Intent intent = new Intent(messageCallback.loadAct, MainAct.class);
            messageCallback.loadAct.startActivity(intent);
        }
        messageCallback.loadAct.finish();
    }
}
