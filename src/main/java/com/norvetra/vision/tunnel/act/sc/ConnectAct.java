/*
 * Shows a timed progress screen while the tunnel service is connected, disconnected or tested,
 * then moves on to a result screen and shows ads along the way. onInitialize binds to the service
 * through VpnConnection and picks texts from the application's flowMode. Unless the application
 * flags a load as showing, onResume either starts progress and ads at once or first runs the
 * permission request and waits for applyState to see Connected. startProgress runs two animators
 * and a 500 ms Timer whose task counts elapsed time, steps the percentage and posts codes to
 * handler. handler updates the texts on the thread that built the activity and then calls
 * openNextScreen, either directly or from an interstitial's close listener.
 */
package com.norvetra.vision.tunnel.act.sc;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;

import anim.ProgressListener;

import base.BaseAct;

import callback.ActionCallback;
import callback.RefreshCallback;

import com.norvetra.vision.tunnel.R;
import com.norvetra.vision.tunnel.act.result.ResultAct;
import com.norvetra.vision.tunnel.act.result.SpyAct;
import com.norvetra.vision.tunnel.application.GreenApplication;
import com.google.android.gms.ads.nativead.NativeAdView;

import adconfig.AdConfigs;

import config.RemoteFlags;

import contract.PermissionContract;


import java.util.Timer;
import java.util.TimerTask;

import ads.AdLifecycleManager;
import ads.InterstitialConfig;
import ads.NativeAdConfig;

import app.audio.SharedHelpers;

import service.ServiceHelper;
import service.TrafficStats;
import service.TunnelService;
import service.VpnConnection;

import status.ConnectState;

/**
 * Implements VpnConnection.Callback so that service status reaches applyState: onServiceConnected,
 * onStatusChanged and onDisconnected all pass a state into it.
 */
public class ConnectAct extends BaseAct implements VpnConnection.Callback {

    /**
     * Formatted into the starting text so that each mode opens at 0 percent.
     */
    public static final int ZERO = 0;

    /**
     * Copied from GreenApplication.instance.flowMode in onInitialize. 10 and 20 pick their own
     * texts, 30 sends openNextScreen to SpyAct, and any other value uses the testing texts with
     * ResultAct.
     */
    public int mode;
    /**
     * Read only by handler code 40. The timer task raises it from 96 to 99 in steps, while codes
     * 10, 20 and 30 show 100 instead.
     */
    public int percent;

    public VpnConnection connectionHelper;

    public NativeAdView nativeAdView;
    public LinearLayout nativeAdHolder;
    public ImageView rotateView;
    public TextView titleView;
    public TextView textView;

    /**
     * Last state passed to applyState. onResume reads it to decide whether to wait, and the
     * permission callback passes it to ServiceHelper.toggle.
     */
    public ConnectState state;

    /**
     * Milliseconds counted by the timer task, 500 per tick, and reset to 0 by each startProgress.
     */
    public int elapsed;

    /**
     * Both are nulled by stopTimer so that the next startProgress builds and schedules a fresh
     * pair, because a cancelled java.util.Timer cannot be scheduled again.
     */
    public Timer timer;
    public TimerTask timerTask;

    public ObjectAnimator rotateAnimator;
    public ValueAnimator progressAnimator;

    /**
     * Set when onResume defers to the permission request. applyState consumes it on Connected so
     * that progress and ads start once, then clears it.
     */
    public boolean resumePending;

    public final ActivityResultLauncher permissionLauncher;

    public ConnectAct() {
        mode = 0;
        percent = 0;
        resumePending = false;

        // Registered in the constructor because the activity result API only accepts registration
        // before the activity reaches STARTED.
        permissionLauncher = registerForActivityResult(new PermissionContract(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean refused) {
                // true means the request was refused
                // On refusal a toast is shown and the screen closes, since the progress set to
                // wait by onResume would never start.
                if (refused) {
                    Toast.makeText(ConnectAct.this, getString(R.string.home_permission_denied), Toast.LENGTH_LONG)
                            .show();
                    finish();
                } else {
                    // The request was accepted, so the last known state goes to
                    // ServiceHelper.toggle; progress still waits for applyState to see Connected.
                    ServiceHelper.toggle(state);
                }
            }
        });
    }

    @Override
    public final void onInitialize() {
        state = ConnectState.Idle;

        connectionHelper = new VpnConnection(false);
        // Released in onDestroy. Its callbacks reach this class through the Callback methods
        // below.
        connectionHelper.connect(this, this);

        mode = GreenApplication.instance.flowMode;

        // Sets the initial text for each mode at 0 percent. The same three-way choice is repeated
        // in every handler case.
        if (mode == 10) {
            titleView.setText(R.string.title_connecting);
            textView.setText(String.format(getString(R.string.text_connecting_0), ZERO));
        } else if (mode == 20) {
            titleView.setText(R.string.title_disconnecting);
            textView.setText(String.format(getString(R.string.text_disconnecting_0), ZERO));
        } else {
            titleView.setText(R.string.title_testing);
            textView.setText(String.format(getString(R.string.text_testing_0), ZERO));
        }

        // Swallow the back press while the progress runs
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
            }
        });
    }

    @Override
    public final void bindViews() {
        nativeAdView = findViewById(R.id.local_root);
        nativeAdHolder = findViewById(R.id.local_root_holder);
        titleView = findViewById(R.id.connect_title);
        textView = findViewById(R.id.connect_text);
        rotateView = findViewById(R.id.connect_rotate);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.opt_act_root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        connectionHelper.disconnect(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Asks for status updates every 500 ms while the screen is started; onStop sets the
        // interval back to 0.
        connectionHelper.setUpdateInterval(500L);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // While the application flags a load as showing, nothing starts here, and progress and ads
        // wait for a later onResume.
        if (GreenApplication.instance.loadShowing) {
            return;
        }
        // Disconnect mode waits on the active flag; the other modes wait only when the tunnel
        // is Stopped. A waiting screen runs the permission request, and progress and ads start
        // only when applyState later sees Connected.
        boolean shouldWaitForStop = mode == 20 ? GreenApplication.instance.active : state == ConnectState.Stopped;
        // For example, mode 10 with state Stopped after onServiceConnected sets resumePending and
        // runs the permission request, while mode 10 with state Connected starts progress at once.
        if (shouldWaitForStop) {
            resumePending = true;
            permissionLauncher.launch(null);
            return;
        }
        startProgress();
        setupAds();
    }

    @Override
    public final void onStop() {
        connectionHelper.setUpdateInterval(0L);
        super.onStop();
        // Progress halts while the screen is hidden. The next onResume runs startProgress again
        // with elapsed back at 0 and a new timer, unless it waits on the permission request.
        stopTimer();
        if (rotateAnimator != null) {
            // Only paused, not cancelled; startProgress replaces it with a new animator.
            rotateAnimator.pause();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        // Disconnect mode never stops the tunnel here.
        if (mode != 20 && GreenApplication.instance.stopped) {
            AdLifecycleManager.clear();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Releases the ConnectNat native ad that setupAds shows. It appears again only when
        // setupAds runs on a later resume or on a deferred Connected state.
        nativeAdManager.release("ConnectNat");
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public final void onServiceConnected(TunnelService service) {
        try {
            // getState returns an index into ConnectState.values(), so the service's numbering
            // must match the enum's order. A RemoteException is treated as Stopped.
            applyState(ConnectState.values()[service.getState()]);
        } catch (RemoteException e) {
            applyState(ConnectState.Stopped);
        }
    }

    @Override
    public final void onStatusChanged(ConnectState connectState, String vpnStatus) {
        applyState(connectState);
    }

    @Override
    public final void onTrafficUpdated(TrafficStats stats) {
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

    /**
     * Records the state and acts on just two cases: Connected sets the application's connected
     * flag and runs a deferred start, and Stopped clears the flag. Idle, Connecting, Stopping and
     * any other value only update the field.
     */
    public final void applyState(ConnectState state) {
        this.state = state;
        if (ConnectState.Idle == state || ConnectState.Connecting == state) {
            return;
        }
        if (ConnectState.Connected == state) {
            GreenApplication.instance.connected = true;
            // Only the first Connected after a deferred onResume starts progress, because repeated
            // Connected reports find resumePending false.
            if (resumePending) {
                startProgress();
                setupAds();
                resumePending = false;
            }
            return;
        }
        // Only Stopped gets past this check: Stopping and every other state return. So connected is
        // cleared only on Stopped.
        if (ConnectState.Stopping == state || ConnectState.Stopped != state) {
            return;
        }
        GreenApplication.instance.connected = false;
    }

    public final void setupAds() {
        interstitialManager.reset();

        NativeAdConfig nativeAdConfig = AdConfigs.createNative("ConnectNat");
        nativeAdConfig.preload = false;
        nativeAdManager.show(this, nativeAdConfig, nativeAdView, nativeAdHolder);
        // The refresh listener shows the cached ConnectNat config in the same views, but only
        // while its shown flag is false, so a config already on screen is not shown twice.
        nativeAdManager.listener = new RefreshCallback() {
            @Override
            public void onRefresh() {
                NativeAdConfig nativeAdConfig2 = nativeAdManager.cache.get("ConnectNat");
                if (nativeAdConfig2 != null && !nativeAdConfig2.shown) {
                    nativeAdManager.show(ConnectAct.this, nativeAdConfig2, nativeAdView, nativeAdHolder);
                }
            }
        };

        // The timer task later asks the interstitial cache about the ConnectInts and BackupInts
        // keys.
        InterstitialConfig interstitialConfig = SharedHelpers.createConfig("ChoseBackInts100");
        interstitialManager.load(this, interstitialConfig);

        NativeAdConfig nativeAdConfig2 = AdConfigs.createNative("ResultNat");
        // ResultNat is loaded with preload set to true and is not shown on this screen.
        nativeAdConfig2.preload = true;
        nativeAdManager.load(this, nativeAdConfig2);
    }

    public final void startProgress() {
        // Resetting elapsed restarts the timeline even when an earlier timer was stopped midway.
        elapsed = 0;

        // The animator is built once and reused. Removing the update listeners before adding one
        // keeps a restarted animation from driving two ProgressListener instances.
        if (progressAnimator == null) {
            // Runs from 0 to 95 over 5.5 s, so it ends before the timer task's first step to 96 at
            // an elapsed value of 8000.
            progressAnimator = ValueAnimator.ofInt(0, 95);
        }
        progressAnimator.setDuration(5500L);
        progressAnimator.removeAllUpdateListeners();
        progressAnimator.addUpdateListener(new ProgressListener(this));
        progressAnimator.start();

        rotateAnimator = ObjectAnimator.ofFloat(rotateView, "rotation", 0f, 360f);
        rotateAnimator.setDuration(2000L);
        rotateAnimator.setInterpolator(new AccelerateInterpolator());
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.start();

        // Read once per schedule and captured by the task. When CON_INTS_LIT is set, the timer
        // never shows an interstitial and leaves with code 10 at 20 s.
        boolean shouldLoadInterstitial = !RemoteFlags.getFlag("CON_INTS_LIT");

        if (timer == null) {
            timer = new Timer();
        }
        // The null check means repeated startProgress calls without stopTimer never schedule a
        // second task.
        if (timerTask == null) {
            // Ticks every 500 ms: bumps the shown percentage and decides when to leave the screen
            timerTask = new TimerTask() {

                @Override
                public void run() {
                    int code;
                    // The schedule starts with no delay, so the first tick already reads 500, and
                    // 20000 is reached on the 40th tick, about 19.5 s after the start.
                    elapsed += 500;
                    // From 6 s on, every tick checks again; the first match posts code 20, and the
                    // handler for that code stops the timer.
                    if (elapsed >= 6000L && shouldLoadInterstitial && interstitialManager.cache.isReady("ConnectInts")) {
                        handler.sendEmptyMessage(20);
                    }

                    // Exact matches work because elapsed moves in steps of 500 from 0.
                    if (elapsed == 8000) {
                        percent = 96;
                        handler.sendEmptyMessage(40);
                    }
                    if (elapsed == 10000) {
                        percent = 97;
                        handler.sendEmptyMessage(40);
                    }
                    if (elapsed == 14000) {
                        percent = 98;
                        handler.sendEmptyMessage(40);
                    }
                    if (elapsed == 17000) {
                        percent = 99;
                        handler.sendEmptyMessage(40);
                    }
                    // At 20 s, a ready ConnectInts posts 20. Otherwise code 30 is sent only when
                    // interstitials are allowed, ConnectInts has failed and BackupInts is ready,
                    // and every other case posts 10 to leave. For example, ConnectInts neither
                    // ready nor failed gives 10 even when BackupInts is ready.
                    if (elapsed >= 20000L) {
                        if (shouldLoadInterstitial && interstitialManager.cache.isReady("ConnectInts")) {
                            handler.sendEmptyMessage(20);
                            return;
                        }
                        if (!shouldLoadInterstitial || !interstitialManager.hasFailed("ConnectInts")
                                || !interstitialManager.cache.isReady("BackupInts")) {
                            code = 10;
                        } else {
                            code = 30;
                        }
                        handler.sendEmptyMessage(code);
                    }
                }
            };
            timer.schedule(timerTask, 0L, 500L);
        }
    }

    // 10: leave the screen, 20: show the connect interstitial, 30: show the backup interstitial, 40: refresh the text
    public final Handler handler = new Handler(new Handler.Callback() {

        // The Handler was built with the constructing thread's Looper, so codes posted from the
        // Timer thread are handled there, where the views can be changed. Returning false lets the
        // Handler's own handleMessage run as well.
        @Override
        public boolean handleMessage(Message message) {
            InterstitialConfig interstitialConfig;
            Lifecycle.State state;
            switch (message.what) {
                case 10: {
                    // Stopping the timer first keeps later ticks from posting more codes once the
                    // screen starts to leave.
                    stopTimer();
                    if (progressAnimator != null) {
                        progressAnimator.cancel();
                    }
                    if (mode == 10) {
                        titleView.setText(R.string.title_connecting);
                        textView.setText(String.format(getString(R.string.text_connecting_0), 100));
                    } else if (mode == 20) {
                        titleView.setText(R.string.title_disconnecting);
                        textView.setText(String.format(getString(R.string.text_disconnecting_0), 100));
                    } else {
                        titleView.setText(R.string.title_testing);
                        textView.setText(String.format(getString(R.string.text_testing_0), 100));
                    }
                    openNextScreen(ConnectAct.this);
                    break;
                }
                case 20: {
                    stopTimer();
                    if (progressAnimator != null) {
                        progressAnimator.cancel();
                    }
                    if (mode == 10) {
                        titleView.setText(R.string.title_connecting);
                        textView.setText(String.format(getString(R.string.text_connecting_0), 100));
                    } else if (mode == 20) {
                        titleView.setText(R.string.title_disconnecting);
                        textView.setText(String.format(getString(R.string.text_disconnecting_0), 100));
                    } else {
                        titleView.setText(R.string.title_testing);
                        textView.setText(String.format(getString(R.string.text_testing_0), 100));
                    }
                    // The ad is shown only if the config exists, RemoteFlags does not block it and
                    // the activity is RESUMED. If any check fails, code 10 is posted and the
                    // screen leaves at once.
                    interstitialConfig = interstitialManager.cache.get("ConnectInts");
                    if (interstitialConfig != null) {
                        if (!RemoteFlags.isBlocked(interstitialConfig)) {
                            // Set before show, so that closing the ad still moves on to the next
                            // screen.
                            interstitialConfig.closeListener = new ActionCallback() {
                                @Override
                                public void onAction() {
                                    openNextScreen(ConnectAct.this);
                                }
                            };
                            state = getLifecycle().getCurrentState();
                            Lifecycle.State r = Lifecycle.State.RESUMED;
                            if (state == r) {
                                interstitialManager.show(ConnectAct.this, interstitialConfig);
                                // This break leaves the switch, so openNextScreen runs later from
                                // closeListener when the ad is closed.
                                break;
                            }
                        }
                    }
                    // Posted rather than called, so the leave step runs as its own message after
                    // this one.
                    handler.sendEmptyMessage(10);
                    break;
                }
                case 30: {
                    stopTimer();
                    if (progressAnimator != null) {
                        progressAnimator.cancel();
                    }
                    if (mode == 10) {
                        titleView.setText(R.string.title_connecting);
                        textView.setText(String.format(getString(R.string.text_connecting_0), 100));
                    } else if (mode == 20) {
                        titleView.setText(R.string.title_disconnecting);
                        textView.setText(String.format(getString(R.string.text_disconnecting_0), 100));
                    } else {
                        titleView.setText(R.string.title_testing);
                        textView.setText(String.format(getString(R.string.text_testing_0), 100));
                    }
                    // Same flow as code 20, but with the BackupInts config.
                    interstitialConfig = interstitialManager.cache.get("BackupInts");
                    if (interstitialConfig != null) {
                        if (!RemoteFlags.isBlocked(interstitialConfig)) {
                            interstitialConfig.closeListener = new ActionCallback() {
                                @Override
                                public void onAction() {
                                    openNextScreen(ConnectAct.this);
                                }
                            };
                            state = getLifecycle().getCurrentState();
                            Lifecycle.State r = Lifecycle.State.RESUMED;
                            if (state == r) {
                                interstitialManager.show(ConnectAct.this, interstitialConfig);
                                // As in code 20, openNextScreen then waits for the ad's close
                                // listener.
                                break;
                            }
                        }
                    }
                    handler.sendEmptyMessage(10);
                    break;
                }
                case 40: {
                    // Only this code reads percent; the other codes show 100.
                    if (mode == 10) {
                        titleView.setText(R.string.title_connecting);
                        textView.setText(String.format(getString(R.string.text_connecting_0), percent));
                    } else if (mode == 20) {
                        titleView.setText(R.string.title_disconnecting);
                        textView.setText(String.format(getString(R.string.text_disconnecting_0), percent));
                    } else {
                        titleView.setText(R.string.title_testing);
                        textView.setText(String.format(getString(R.string.text_testing_0), percent));
                    }
                    break;
                }
            }
            return false;
        }
    });

    /**
     * Mode 30 goes to SpyAct and every other mode to ResultAct. finish follows startActivity so
     * that pressing back on the next screen does not return here.
     */
    public static void openNextScreen(ConnectAct act) {
        int i = act.mode;
        Intent intent;
        if (i == 30) {
            intent = new Intent(act, SpyAct.class);
        } else {
            intent = new Intent(act, ResultAct.class);
        }
        act.startActivity(intent);
        act.finish();
    }

    /**
     * The null checks let this run when nothing is scheduled, as in onStop before progress has
     * started. Both references are cleared so that startProgress builds new ones.
     */
    public final void stopTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
