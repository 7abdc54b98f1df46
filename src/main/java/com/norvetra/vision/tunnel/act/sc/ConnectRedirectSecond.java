/*
 * Close action that MessageHandler attaches to the scan interstitial: onAction starts ConnectAct
 * from the handler's activity and then finishes that activity, so back does not return to it.
 */
package com.norvetra.vision.tunnel.act.sc;

import android.content.Intent;

import callback.ActionCallback;

public final class ConnectRedirectSecond implements ActionCallback {
    public final MessageHandler messageHandler;

    public ConnectRedirectSecond(MessageHandler handler) {
        this.messageHandler = handler;
    }

    @Override
    public final void onAction() {
        Intent intent = new Intent(messageHandler.activity, ConnectAct.class);
        messageHandler.activity.startActivity(intent);
        messageHandler.activity.finish();
    }
}
