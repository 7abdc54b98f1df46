/*
 * Turns the message codes posted by InitialAct's timer task into screen actions on the handler's
 * thread. Codes 10, 20 and 30 each stop the timer, cancel the progress animator and set the status
 * text to 100 percent. Codes 20 and 30 then show a cached interstitial whose close action opens
 * ConnectAct, while code 10 opens ConnectAct at once. When that interstitial is missing,
 * RemoteFlags.isBlocked returns true, or the activity is not resumed, codes 20 and 30 post 10
 * instead. Code 40 only rewrites the text with activity.progressPercent.
 */
package com.norvetra.vision.tunnel.act.sc;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.Lifecycle;

import ads.InterstitialConfig;

import com.norvetra.vision.tunnel.R;

import config.RemoteFlags;

public final class MessageHandler implements Handler.Callback {
    public final InitialAct activity;

    public MessageHandler(InitialAct activity) {
        this.activity = activity;
    }

    // 10: open the connect screen, 20: show the scan interstitial,
    // 30: show the backup interstitial, 40: refresh the progress text
    @Override
    public final boolean handleMessage(Message msg) {
        int code = msg.what;
        if (code != 10) {
            if (code != 20) {
                if (code != 30) {
                    if (code != 40) {
                        // Any code other than these four is left unhandled.
                        return false;
                    }
                    if (activity.phase == 30) {
                        activity.statusView.setText(String.format(activity.getString(R.string.text_initializing_0), activity.progressPercent));
                    } else {
                        activity.statusView.setText(String.format(activity.getString(R.string.text_analyzing_0), activity.progressPercent));
                    }
                    // Returning false lets Handler fall through to its own handleMessage, which
                    // does nothing for a plain Handler.
                    return false;
                } else {
                    // Stopping the timer first keeps later ticks from posting more codes while the
                    // interstitial is up.
                    activity.stopProgress();
                    if (activity.progressAnimator != null) {
                        activity.progressAnimator.cancel();
                    }
                    if (activity.phase == 30) {
                        activity.statusView.setText(String.format(activity.getString(R.string.text_initializing_0), 100));
                    } else {
                        activity.statusView.setText(String.format(activity.getString(R.string.text_analyzing_0), 100));
                    }
                    InterstitialConfig inter = activity.interstitialManager.cache.get("BackupInts");
                    if (inter != null && !RemoteFlags.isBlocked(inter)) {
                        // The close action is set before show, so dismissing the backup ad leads
                        // to ConnectAct.
                        inter.closeListener = new ConnectRedirectFirst(this);
                        // The ad is shown only while RESUMED; in any other state, control falls
                        // through and posts code 10.
                        if (activity.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                            activity.interstitialManager.show(activity, inter);
                            return false;
                        }
                    }
                }
            } else {
                activity.stopProgress();
                if (activity.progressAnimator != null) {
                    activity.progressAnimator.cancel();
                }
                if (activity.phase == 30) {
                    activity.statusView.setText(String.format(activity.getString(R.string.text_initializing_0), 100));
                } else {
                    activity.statusView.setText(String.format(activity.getString(R.string.text_analyzing_0), 100));
                }
                InterstitialConfig inter2 = activity.interstitialManager.cache.get("ScanInts");
                if (inter2 != null && !RemoteFlags.isBlocked(inter2)) {
                    inter2.closeListener = new ConnectRedirectSecond(this);
                    if (activity.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                        activity.interstitialManager.show(activity, inter2);
                        return false;
                    }
                }
            }
            // Reached from 20 or 30 when no interstitial was shown. Code 10 repeats the stop and
            // text steps, which are harmless a second time, and then leaves for ConnectAct; for
            // example, a blocked BackupInts ends as a direct switch.
            activity.handler.sendEmptyMessage(10);
        } else {
            activity.stopProgress();
            if (activity.progressAnimator != null) {
                activity.progressAnimator.cancel();
            }
            if (activity.phase == 30) {
                activity.statusView.setText(String.format(activity.getString(R.string.text_initializing_0), 100));
            } else {
                activity.statusView.setText(String.format(activity.getString(R.string.text_analyzing_0), 100));
            }
            activity.startActivity(new Intent(activity, ConnectAct.class));
            // Finishing after the start removes the scan screen, so back from ConnectAct does not
            // return to it.
            activity.finish();
        }
        return false;
    }
}
