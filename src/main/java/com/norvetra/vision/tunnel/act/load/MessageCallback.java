/*
 * Handles the load screen's Handler messages on that Handler's looper, reading and writing
 * LoadAct's public fields. Code 0 copies progress into the bar and its text; 10 stops timers and
 * animator, fills the bar, starts MainAct when GreenApplication reports inBackground, and
 * finishes; 20 and 30 stop and fill the same way, then show the cached LoadInts or BackupInts
 * interstitial with a close listener that performs the exit, or post 10 instead. Other codes are
 * ignored.
 */
package com.norvetra.vision.tunnel.act.load;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.Lifecycle;

import com.norvetra.vision.tunnel.act.home.MainAct;
import com.norvetra.vision.tunnel.application.GreenApplication;

import ads.InterstitialConfig;

public final class MessageCallback implements Handler.Callback {

    public final LoadAct loadAct;

    public MessageCallback(LoadAct act) {
        loadAct = act;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every path returns false, so after this callback the Handler's own handleMessage is also
        // invoked.
        switch (msg.what) {
            // 加载动画
            case 0:
                // Assumes bindViews has run; both views are used without null checks.
                loadAct.progressBar.setProgress(loadAct.progress);
                loadAct.progressText.setText(loadAct.progress + "%");
                break;
            // 直接跳转
            case 10:
                loadAct.cancelTimers();
                if (loadAct.animator != null) {
                    loadAct.animator.cancel();
                }
                loadAct.progressBar.setProgress(100);
                loadAct.progressText.setText("100%");
                if (GreenApplication.instance.inBackground) {
                    Intent intent = new Intent(loadAct, MainAct.class);
                    loadAct.startActivity(intent);
                }
                loadAct.finish();
                break;
            // 加载广告
            case 20:
                loadAct.cancelTimers();
                if (loadAct.animator != null) {
                    loadAct.animator.cancel();
                }
                loadAct.progressBar.setProgress(100);
                loadAct.progressText.setText("100%");

                InterstitialConfig loadInterstitialConfig =
                        loadAct.interstitialManager.cache.get("LoadInts");
                // Shown only when an entry is cached under LoadInts and the activity is resumed;
                // returning here skips the fallback, leaving the close listener to exit. Example:
                // cached but paused means message 10 is posted and the screen leaves without an
                // ad.
                if (loadInterstitialConfig != null) {
                    loadInterstitialConfig.closeListener = new LoadAdCloseListener(this);
                    if (loadAct.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                        loadAct.interstitialManager.show(loadAct, loadInterstitialConfig);
                        return false;
                    }
                }
                // Posting 10 repeats the stop and fill, which cancelTimers and the animator null
                // check tolerate, and then runs the single exit path.
                loadAct.messageHandler.sendEmptyMessage(10);
                break;
            // 加载备用广告
            case 30:
                loadAct.cancelTimers();
                if (loadAct.animator != null) {
                    loadAct.animator.cancel();
                }
                loadAct.progressBar.setProgress(100);
                loadAct.progressText.setText("100%");
                InterstitialConfig backupInterstitialConfig =
                        loadAct.interstitialManager.cache.get("BackupInts");
                if (backupInterstitialConfig != null) {
                    // Same flow as code 20, using the BackupInts entry and BackupAdCloseListener.
                    backupInterstitialConfig.closeListener = new BackupAdCloseListener(this);
                    if (loadAct.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                        loadAct.interstitialManager.show(loadAct, backupInterstitialConfig);
                        return false;
                    }
                }
                loadAct.messageHandler.sendEmptyMessage(10);
                break;
            default:
                return false;
        }
        return false;
    }

}
