/*
 * Runs a timed scan screen and ends it by opening ConnectAct, either directly or through an
 * interstitial. A progress animation, a rotating image and a 500 ms Timer drive the status text
 * while native and interstitial ads load. The screen binds to the tunnel service through
 * VpnConnection, and every status callback goes through applyState, which records connectionState
 * and the application's connected flag. onResume either calls startProgress and startAdScan at
 * once or launches the permission contract first and leaves them to applyState. The timer task
 * runs off the main thread and only posts message codes to handler, where MessageHandler does all
 * view work.
 */
package com.norvetra.vision.tunnel.act.sc;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import adconfig.AdConfigs;

import ads.InterstitialConfig;
import ads.NativeAdConfig;

import anim.ProgressUpdateListener;

import base.BaseAct;

import com.norvetra.vision.tunnel.R;
import com.norvetra.vision.tunnel.application.GreenApplication;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.audio.SharedHelpers;

import java.util.Timer;
import java.util.TimerTask;

import config.RemoteFlags;

import contract.PermissionContract;

import service.ServiceHelper;
import service.TrafficStats;
import service.TunnelService;
import service.VpnConnection;

import ads.AdLifecycleManager;

import status.ConnectState;

public class InitialAct extends BaseAct implements VpnConnection.Callback {
    /**
     * Registered in the constructor because an activity result launcher has to be registered
     * before the activity reaches STARTED; onResume launches it with a null input.
     */
    public final ActivityResultLauncher permissionLauncher;
    public ConnectState connectionState;
    public NativeAdView adView;
    public LinearLayout adHolder;
    public TextView titleView;
    public TextView statusView;
    public ImageView rotateImage;
    /**
     * Copied from GreenApplication.instance.flowMode in onInitialize and read by onResume, onStop
     * and MessageHandler.
     */
    public int phase;
    /**
     * Set when onResume defers the scan behind the permission request; applyState clears it after
     * starting the scan.
     */
    public boolean pendingResume;
    public ObjectAnimator rotateAnimator;
    /**
     * Percentage shown after progressAnimator has reached 95; the timer task raises it from 96 to
     * 99 before posting code 40.
     */
    public int progressPercent;
    /**
     * Milliseconds counted by the timer task in steps of 500, written on the timer thread and
     * reset to 0 by startProgress.
     */
    public int elapsedMillis;
    public ValueAnimator progressAnimator;
    public Timer progressTimer;
    public TimerTask timerTask;
    public VpnConnection serviceBinder;
    public final Handler handler;

    public InitialAct() {
        this.phase = 0;
        this.pendingResume = false;
        this.progressPercent = 0;
        this.permissionLauncher = registerForActivityResult(new PermissionContract(),
                isDenied -> {
                    // A true result shows the denial toast and closes the screen, whose deferred
                    // scan would never start. A false result connects using the state last
                    // recorded by applyState.
                    if (isDenied) {
                        Toast.makeText(this, getString(R.string.home_permission_denied), Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        ServiceHelper.toggle(connectionState);
                    }
                }
        );
        // The Handler takes the Looper of the constructing thread, which is the main thread for an
        // activity, so codes posted from the timer thread are handled where views may be changed.
        this.handler = new Handler(new MessageHandler(this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.scn_act_root;
    }

    @Override
    public final void onInitialize() {
        // Stays Idle until the service reports; onServiceConnected replaces it with the service's
        // current state.
        connectionState = ConnectState.Idle;
        serviceBinder = new VpnConnection(false);
        serviceBinder.connect(this, this);
        // A phase of 30 selects the initializing texts here and in MessageHandler; any other value
        // selects the analyzing texts. A phase of 20 also changes the check in onResume and keeps
        // the tunnel running in onStop.
        phase = GreenApplication.instance.flowMode;
        if (phase == 30) {
            titleView.setText(R.string.title_initializing);
            statusView.setText(String.format(getString(R.string.text_initializing_0), 0));
        } else {
            titleView.setText(R.string.title_analyzing);
            statusView.setText(String.format(getString(R.string.text_analyzing_0), 0));
        }
        // Swallow back presses while the analysis runs
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback());
    }

    @Override
    public final void bindViews() {
        adView = findViewById(R.id.local_root);
        adHolder = findViewById(R.id.local_root_holder);
        titleView = findViewById(R.id.analyze_title);
        statusView = findViewById(R.id.analyze_text);
        rotateImage = findViewById(R.id.analyze_rotate);
    }

    @Override
    public final void onResume() {
        super.onResume();
        GreenApplication application = GreenApplication.instance;
        // While loadShowing is true, this resume starts nothing; a later onResume with it false
        // does.
        if (!application.loadShowing) {
            // With phase 20, active decides; otherwise a Stopped state does. In either case
            // the scan is deferred, and pendingResume lets applyState start it once Connected
            // arrives.
            if (phase == 20 ? application.active : connectionState == ConnectState.Stopped) {
                pendingResume = true;
                permissionLauncher.launch(null);
            } else {
                startProgress();
                startAdScan();
            }
        }
    }

    @Override
    public final void onStop() {
        // Pairs with setUpdateInterval(500L) in onStart, so updates are requested only between
        // onStart and onStop.
        serviceBinder.setUpdateInterval(0L);
        super.onStop();
        // Cancels and nulls the Timer, because a cancelled Timer cannot schedule again; the next
        // startProgress then builds a new Timer and task.
        stopProgress();
        if (rotateAnimator != null) {
            rotateAnimator.pause();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        // When phase is 20, the tunnel is not stopped here.
        if (phase != 20 && GreenApplication.instance.stopped) {
            AdLifecycleManager.clear();
        }
    }

    /**
     * Idle, Connecting and Stopping only record the state. Connected and Stopped also set
     * GreenApplication.instance.connected. Connected starts the deferred scan only once, because
     * pendingResume is cleared right after.
     */
    public final void applyState(ConnectState state) {
        connectionState = state;
        if (ConnectState.Idle == state || ConnectState.Connecting == state) {
        } else if (ConnectState.Connected == state) {
            GreenApplication.instance.connected = true;
            if (pendingResume) {
                startProgress();
                startAdScan();
                pendingResume = false;
            }
        } else if (ConnectState.Stopping == state) {
        } else if (ConnectState.Stopped == state) {
            GreenApplication.instance.connected = false;
        }
    }

    public final void stopProgress() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    public final void startProgress() {
        elapsedMillis = 0;
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofInt(0, 95);
        }
        progressAnimator.setDuration(5500L);
        // Clearing the listeners before adding one keeps a single ProgressUpdateListener when
        // startProgress runs again on a later resume; the 0 to 95 animator itself is built once
        // and reused.
        progressAnimator.removeAllUpdateListeners();
        progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
        progressAnimator.start();
        // A new rotation animator is built on every call, replacing the one that onStop paused.
        rotateAnimator = ObjectAnimator.ofFloat(rotateImage, "rotation", 0f, 360f);
        rotateAnimator.setDuration(2000L);
        rotateAnimator.setInterpolator(new AccelerateInterpolator());
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.start();
        // Read once per call and captured by the task; when SC_INTS_LIT is set, no interstitial is
        // considered and the run ends with code 10.
        boolean scanIntsEnabled = !RemoteFlags.getFlag("SC_INTS_LIT");
        if (progressTimer == null) {
            progressTimer = new Timer();
        }
        // A task is built and scheduled only when none exists, so a second call without
        // stopProgress resets elapsedMillis but adds no second schedule.
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The first run comes at delay 0, so tick n sees n times 500: tick 12 reaches
                    // 6000 and tick 40 reaches 20000.
                    elapsedMillis += 500;
                    // From 6000 ms on, each tick with a ready ScanInts posts code 20, and
                    // MessageHandler then cancels the timer.
                    if (elapsedMillis >= 6000L && scanIntsEnabled && interstitialManager.cache.isReady("ScanInts")) {
                        handler.sendEmptyMessage(20);
                    }
                    // Exact matches work because the count moves in steps of 500 from 0; for
                    // example 14000 is hit once, at tick 28, setting 98 percent.
                    int i = elapsedMillis;
                    if (i == 8000) {
                        progressPercent = 96;
                        handler.sendEmptyMessage(40);
                    }
                    if (i == 10000) {
                        progressPercent = 97;
                        handler.sendEmptyMessage(40);
                    }
                    if (i == 14000) {
                        progressPercent = 98;
                        handler.sendEmptyMessage(40);
                    }
                    if (i == 17000) {
                        progressPercent = 99;
                        handler.sendEmptyMessage(40);
                    }
                    // At 20000 ms the run must end. It posts code 20 for a ready ScanInts, 30 when
                    // ScanInts failed and BackupInts is ready, and 10 otherwise; with the flag
                    // off, it always posts 10. The code is posted again on each tick until
                    // MessageHandler stops the timer.
                    if (elapsedMillis >= 20000L) {
                        if (scanIntsEnabled) {
                            if (interstitialManager.cache.isReady("ScanInts")) {
                                handler.sendEmptyMessage(20);
                                return;
                            } else if (interstitialManager.hasFailed("ScanInts") && interstitialManager.cache.isReady("BackupInts")) {
                                handler.sendEmptyMessage(30);
                                return;
                            } else {
                                handler.sendEmptyMessage(10);
                                return;
                            }
                        }
                        handler.sendEmptyMessage(10);
                    }
                }
            };
            // Runs on the Timer's own background thread every 500 ms, with no initial delay.
            progressTimer.schedule(timerTask, 0L, 500L);
        }
    }

    public final void startAdScan() {
        // Shows the ScanNat native ad now (preload false) and only loads ConnectInts and
        // ConnectNat (preload true), without showing them here.
        interstitialManager.reset();
        NativeAdConfig nativeConfig = AdConfigs.createNative("ScanNat");
        nativeConfig.preload = false;
        nativeAdManager.show(this, nativeConfig, adView, adHolder);
        nativeAdManager.listener = () -> {
            NativeAdConfig config = nativeAdManager.cache.get("ScanNat");
            // Retries only a cached config that exists and is not yet shown.
            if (config == null || config.shown) return;
            nativeAdManager.show(this, config, adView, adHolder);
        };
        InterstitialConfig interConfig = SharedHelpers.createConfig("ConnectInts");
        interstitialManager.load(this, interConfig);
        NativeAdConfig connectConfig = AdConfigs.createNative("ConnectNat");
        connectConfig.preload = true;
        nativeAdManager.load(this, connectConfig);
    }

    @Override
    public final void onDisconnected() {
        // A lost service connection counts as Stopped, which clears the connected flag.
        applyState(ConnectState.Stopped);
    }

    @Override
    public final void onBinderDied() {
    }

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void onTrafficUpdated(TrafficStats stats) {
    }

    @Override
    public final void onStatusChanged(ConnectState state, String protocol) {
        applyState(state);
    }

    @Override
    public final void onServiceConnected(TunnelService service) {
        try {
            // getState is used as an index into ConnectState.values(), so the service's numbers
            // must follow the enum's declaration order; for example, 0 maps to the first constant.
            applyState(ConnectState.values()[service.getState()]);
        } catch (RemoteException ignored) {
            // If the remote call fails, the screen treats the tunnel as Stopped.
            applyState(ConnectState.Stopped);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the binding made in onInitialize.
        serviceBinder.disconnect(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The ScanNat ad is released on every pause; startAdScan shows it again on the next resume
        // that starts the scan.
        nativeAdManager.release("ScanNat");
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Requests status updates every 500 ms while the screen is visible; onStop sets the
        // interval back to 0.
        serviceBinder.setUpdateInterval(500L);
    }
}
