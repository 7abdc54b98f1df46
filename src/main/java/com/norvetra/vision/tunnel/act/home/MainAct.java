/*
 * Home screen of a tunnel client. It binds to the VPN service through VpnConnection, shows its
 * ConnectState on the top button, the state text and the server row, and drives the connect,
 * disconnect and speed-scan flows. A tap runs startConnect, which either asks for VPN permission
 * (permissionLauncher, then ServiceHelper.toggle) or, while connected, starts a disconnect
 * sequence. Service states arrive in applyState; with connectRequested set, Connected schedules a
 * one-second timer task. The messages handler receives cancel the timers and open ResultAct,
 * sometimes after an interstitial. onStart, onStop, onBinderDied and onDestroy all dereference
 * connection, so onInitialize has to create it first.
 */
package com.norvetra.vision.tunnel.act.home;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;

import com.norvetra.vision.tunnel.R;
import com.norvetra.vision.tunnel.act.result.ResultAct;
import com.norvetra.vision.tunnel.act.sc.InitialAct;
import com.norvetra.vision.tunnel.act.server.ServerAct;
import com.norvetra.vision.tunnel.act.setting.SettingAct;
import com.norvetra.vision.tunnel.application.GreenApplication;
import com.github.shadowsocks.database.Profile;
import com.google.android.gms.ads.nativead.NativeAdView;

import adconfig.AdConfigs;
import adlistener.NativeAdListener;
import ads.InterstitialConfig;
import ads.NativeAdConfig;
import ads.AdLifecycleManager;
import app.audio.SharedHelpers;
import base.BaseAct;
import callback.ActionCallback;
import com.github.shadowsocks.Tunnel;
import config.RemoteFlags;
import contract.PermissionContract;
import hometasks.ConnectTimerTask;
import hometasks.DisconnectTimerTask;
import hometasks.ServerAdCallback;
import hometasks.SettingsAdCallback;
import prefs.PrefStore;
import resultcontract.StartForResultContract;
import service.ServiceHelper;
import service.TrafficStats;
import service.TunnelService;
import service.VpnConnection;
import status.ConnectState;
import util.ConnectivityChecker;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainAct extends BaseAct implements VpnConnection.Callback {
    public static final int ZERO = 0;

    public ImageView choseFlag;
    public LinearLayout chooseItem;
    public TextView choseName;
    public ImageView leadFinger;
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Set by startConnect and the speed item. Cleared when a result or scan screen opens.
     * applyState starts the post-connect flow only while this is true.
     */
    public boolean connectRequested = false;
    public LinearLayout localRootHolder;
    public NativeAdView nativeAdView;
    public VpnConnection connection;
    /**
     * Last state applied by applyState. Connecting and Stopping are never stored here.
     */
    public ConnectState state = ConnectState.Idle;
    /**
     * onPause releases the MainNat native ad only while this is true; the permission result sets
     * it back to true.
     */
    public boolean nativeEnabled = true;
    public RelativeLayout topButton;
    public TextView topState;
    public ImageView topIcon;
    public TextView stateText;
    public LinearLayout speedItem;
    /**
     * Reset to 0 just before each connect or disconnect timer is scheduled.
     */
    public long elapsed;
    public RelativeLayout leadLayout;
    public ImageView topIn;
    public ImageView topOut;
    public ImageView topRotate;
    /**
     * A new animator is created on every startRotation; stopRotation pauses whichever one is
     * current.
     */
    public ObjectAnimator rotateAnimator;

    /**
     * Called from handler cases 30 and 40 and from the ScanInts close listener. It clears
     * AdLifecycleManager, re-enables both buttons, stops the spinner and opens ResultAct with
     * RESULT_TYPE 2.
     */
    public static void openScanResult(MainAct t) {
        AdLifecycleManager.clear();

        t.connectRequested = false;
        t.topButton.setClickable(true);
        t.chooseItem.setClickable(true);
        t.stopRotation();

        Intent res = new Intent(t, ResultAct.class);
        res.putExtra("RESULT_TYPE", 2);
        t.startActivity(res);
    }

    /**
     * Same reset as openScanResult, but it leaves AdLifecycleManager alone and opens ResultAct
     * with RESULT_TYPE 1.
     */
    public static void openConnectResult(MainAct t) {
        t.connectRequested = false;
        t.topButton.setClickable(true);
        t.chooseItem.setClickable(true);
        t.stopRotation();

        Intent res = new Intent(t, ResultAct.class);
        res.putExtra("RESULT_TYPE", 1);
        t.startActivity(res);
    }

    /**
     * When the server list returns OK, this rebuilds Tunnel.profile from the stored GREEN_CURR_*
     * preferences and then connects. Empty preference values leave the matching Profile field at
     * its default.
     */
    public final ActivityResultLauncher<Intent> serverLauncher = registerForActivityResult(new StartForResultContract(), result -> {
        // Any code other than RESULT_OK leaves the current selection and connection
        // untouched.
        if (result.getResultCode() != RESULT_OK) {
            return;
        }

        // The same stored country both labels the server row and names the profile.
        String country = PrefStore.getString("GREEN_CURR_COUNTRY");
        if (!TextUtils.isEmpty(country)) {
            choseName.setText(country);
        }

        Profile p = new Profile();

        String name = PrefStore.getString("GREEN_CURR_COUNTRY");
        if (!TextUtils.isEmpty(name)) {
            p.setName(name);
        }

        String host = PrefStore.getString("GREEN_CURR_HOST");
        if (!TextUtils.isEmpty(host)) {
            p.setHost(host);
        }

        String pw = PrefStore.getString("GREEN_CURR_PASS");
        if (!TextUtils.isEmpty(pw)) {
            p.setPassword(pw);
        }

        String poly = PrefStore.getString("GREEN_CURR_POLY");
        if (!TextUtils.isEmpty(poly)) {
            p.setMethod(poly);
        }

        // A stored port of 0 (or none at all) falls back to 9390. The same rule applies to the end
        // port below.
        int startPort = PrefStore.getInt("GREEN_CURR_PORT_ST", 0);
        if (startPort == 0) {
            startPort = 9390;
        }

        int endPort = PrefStore.getInt("GREEN_CURR_PORT_EN", 0);
        if (endPort == 0) {
            endPort = 9390;
        }

        // If start < end, the port is drawn from [start, end), and nextInt never returns its
        // bound. For example, 9390 to 9400 gives 9390 to 9399. If start >= end, the start port is
        // used as is.
        int port = startPort;
        if (startPort < endPort) {
            port = startPort + new Random().nextInt(endPort - startPort);
        }
        p.setRemotePort(port);
        // The profile is published to the static field before startConnect runs.
        Tunnel.profile = p;

        startConnect();
    });
    /**
     * The callback value is true when the user refused. In that case the buttons locked by
     * startConnect are unlocked and a toast is shown.
     */
    public final ActivityResultLauncher<Void> permissionLauncher = registerForActivityResult(new PermissionContract(), refused -> {
        nativeEnabled = true;

        // true means the permission was not granted
        if (refused) {
            topButton.setClickable(true);
            chooseItem.setClickable(true);
            Toast.makeText(MainAct.this, getString(R.string.home_permission_denied), Toast.LENGTH_LONG).show();
            return;
        }

        // Toggles the service using the last state stored by applyState.
        ServiceHelper.toggle(state);
    });
    /**
     * Every case returns false. Handler therefore also passes the message on to handleMessage,
     * which is a no-op on a plain Handler.
     */
    public final Handler handler = new Handler(msg -> {
        switch (msg.what) {
            // Plain connect result, shown without an ad.
            case 10:
                cancelTimers();
                openConnectResult(MainAct.this);
                return false;
            case 20:
                cancelTimers();
                // The result opens directly if no ad is cached or the activity is not resumed.
                // Otherwise it opens from closeListener after the ad is dismissed.
                InterstitialConfig con = interstitialManager.cache.get("ConnectInts");
                if (con == null) {
                    openConnectResult(MainAct.this);
                } else {
                    con.closeListener = () -> openConnectResult(MainAct.this);
                    if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                        openConnectResult(MainAct.this);
                    } else {
                        interstitialManager.show(this, con);
                    }
                }

                return false;
            case 30:
                cancelTimers();
                // Follows the same ad-then-result rule as case 20, using ScanInts and the scan
                // result.
                InterstitialConfig scan = interstitialManager.cache.get("ScanInts");
                if (scan == null) {
                    openScanResult(MainAct.this);
                } else {
                    scan.closeListener = () -> openScanResult(MainAct.this);
                    if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                        openScanResult(MainAct.this);
                    } else {
                        interstitialManager.show(this, scan);
                    }
                }

                return false;
            // Scan result, shown without an ad.
            case 40:
                cancelTimers();
                openScanResult(MainAct.this);
                return false;
            default:
                return false;
        }
    });

    /**
     * Rebinds by dropping the dead binding and connecting again, with this activity as the
     * callback.
     */
    @Override
    public final void onBinderDied() {
        connection.disconnect(this);
        connection.connect(this, this);
    }

    /**
     * Nulls both fields as well as cancelling them. The next connect or disconnect then creates a
     * fresh Timer and task, since a cancelled Timer cannot schedule again. Calling it twice is
     * harmless.
     */
    public final void cancelTimers() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public final void onInitialize() {
        // Starts as Idle until onServiceConnected reports the real service state.
        state = ConnectState.Idle;

        connection = new VpnConnection(true);
        connection.connect(this, this);

        String countryName = PrefStore.getString("GREEN_CURR_COUNTRY");
        if (!TextUtils.isEmpty(countryName)) {
            choseName.setText(countryName);
        }

        // The overlay stays until the lead button or the close button stores false.
        if (PrefStore.getBoolean("MAIN_SHOW_WELCOME", true)) {
            leadLayout.setVisibility(View.VISIBLE);
            // With the pivot at half its own size, the finger pulses about its
            // centre from 1.0 to 1.2, one second each way, without end.
            Animation animation = new ScaleAnimation(1.0F, 1.2F, 1.0F, 1.2F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setDuration(1000L);
            leadFinger.startAnimation(animation);
        } else {
            leadLayout.setVisibility(View.GONE);
        }

        // The speed item is only made visible here and is never hidden again in this method.
        if (ConnectivityChecker.isAvailable()) {
            speedItem.setVisibility(View.VISIBLE);
        }

        // 1 shows the US flag and 2 the Canada flag. Any other stored value, including a missing
        // one, shows the default flag.
        int flagType = PrefStore.getInt("GREEN_CURR_FLAG_TYPE");
        if (1 == flagType) {
            choseFlag.setImageResource(R.mipmap.flag_us);
        } else if (2 == flagType) {
            choseFlag.setImageResource(R.mipmap.flag_ca);
        } else {
            choseFlag.setImageResource(R.mipmap.flag_default);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Flags are refreshed on every resume, before the ads are set up and the state is redrawn.
        RemoteFlags.refresh();

        NativeAdConfig mainConfig = AdConfigs.createNative("MainNat");
        mainConfig.preload = false;
        nativeAdManager.show(this, mainConfig, nativeAdView, localRootHolder);
        nativeAdManager.listener = new NativeAdListener(this, "MainNat", nativeAdView, localRootHolder);
        interstitialManager.load(this, SharedHelpers.createConfig("ChoseInInts100"));
        // Both interstitials are preloaded so that the server, settings and scan paths can check
        // isReady on ChoseInInts100 later.
        interstitialManager.load(this, SharedHelpers.createConfig("BackupInts"));

        // Redraws from the stored state. If that state is Connected and connectRequested is still
        // set, this also re-enters the post-connect flow in applyState.
        applyState(state);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (nativeEnabled) {
            nativeAdManager.release("MainNat");
        }

        // When the connectivity check fails, any running connect or disconnect is abandoned on
        // screen. Timers and spinner stop, the buttons unlock, and the text falls back to the
        // stored state.
        if (!ConnectivityChecker.isAvailable()) {
            cancelTimers();
            stopRotation();
            topButton.setClickable(true);
            chooseItem.setClickable(true);
            stateText.setText(this.state == ConnectState.Connected ? R.string.home_connected : R.string.home_disconnected);
        }
    }

    @Override
    public final void onServiceConnected(TunnelService service) {
        try {
            // The service returns its state as an int, which is mapped by enum ordinal. A
            // RemoteException is treated as Idle.
            applyState(ConnectState.values()[service.getState()]);
        } catch (RemoteException e) {
            applyState(ConnectState.Idle);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.home_act_root;
    }

    @Override
    public final void bindViews() {
        nativeAdView = findViewById(R.id.local_root);
        localRootHolder = findViewById(R.id.local_root_holder);

        topRotate = findViewById(R.id.home_top_rotate);
        leadFinger = findViewById(R.id.home_lead_finger);
        // All clickable views register this activity as their listener, so every click lands in
        // onClick.
        findViewById(R.id.home_lead_close).setOnClickListener(this);
        findViewById(R.id.home_setting_img).setOnClickListener(this);

        topIcon = findViewById(R.id.home_top_icon);
        stateText = findViewById(R.id.home_state_text);
        topState = findViewById(R.id.home_top_state);
        topIn = findViewById(R.id.home_top_in);
        topOut = findViewById(R.id.home_top_out);

        chooseItem = findViewById(R.id.home_chose_item);
        chooseItem.setOnClickListener(this);
        choseName = findViewById(R.id.home_chose_name);
        choseFlag = findViewById(R.id.home_chose_flag);

        speedItem = findViewById(R.id.home_speed_item);
        speedItem.setOnClickListener(this);

        topButton = findViewById(R.id.home_top_btn);
        topButton.setOnClickListener(this);

        leadLayout = findViewById(R.id.home_lead_layout);

        leadLayout.setOnClickListener(this);
        findViewById(R.id.home_lead_button).setOnClickListener(this);
    }

    @Override
    public void onClick(android.view.View v) {
        InterstitialConfig con;
        int id = v.getId();
        if (R.id.home_top_btn == id) {
            startConnect();
        } else if (R.id.home_chose_item == id) {
            // Before leaving for the server list, pending interstitials are reset and the back
            // interstitial and server native ad are preloaded.
            interstitialManager.reset();
            con = SharedHelpers.createConfig("ChoseBackInts100");
            interstitialManager.load(this, con);
            NativeAdConfig con2 = AdConfigs.createNative("ServerNat");
            con2.preload = true;
            nativeAdManager.load(this, con2);
            // When ChoseInInts100 is ready, this tap only tries to show it with ServerAdCallback
            // and then returns. If the activity is not resumed, the tap does nothing.
            if (interstitialManager.isReady("ChoseInInts100")) {
                ServerAdCallback serverCallback = new ServerAdCallback(this);
                if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    interstitialManager.show(this, "ChoseInInts100", serverCallback);
                }
                return;
            }

            // No ad is ready, so the server list opens directly; its result lands in
            // serverLauncher.
            Intent intent = new Intent(this, ServerAct.class);
            serverLauncher.launch(intent);
        } else if (R.id.home_speed_item == id) {
            connectRequested = true;
            GreenApplication.instance.flowMode = 30;
            // firstLaunch is true only when the app is not already connected at the moment of the
            // tap.
            GreenApplication.instance.firstLaunch = !GreenApplication.instance.connected;
            // While connected the scan starts at once. Otherwise permission is requested first,
            // and the scan follows through applyState once Connected arrives.
            if (state == ConnectState.Connected) {
                startScan();
            } else {
                permissionLauncher.launch(null);
            }
        } else if (R.id.home_lead_layout == id) {
            // Clicks on the overlay itself do nothing.
        } else if (R.id.home_lead_button == id) {
            leadLayout.setVisibility(View.GONE);
            PrefStore.putBoolean("MAIN_SHOW_WELCOME", false);
            startConnect();
        } else if (R.id.home_lead_close == id) {
            leadLayout.setVisibility(View.GONE);
            PrefStore.putBoolean("MAIN_SHOW_WELCOME", false);
        } else if (R.id.home_setting_img == id) {
            // Same ad gate as the server row, but with SettingsAdCallback. Without a ready ad,
            // settings open directly.
            if (interstitialManager.isReady("ChoseInInts100")) {
                SettingsAdCallback settingsCallback = new SettingsAdCallback(MainAct.this);
                if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    interstitialManager.show(MainAct.this, "ChoseInInts100", settingsCallback);
                }
                return;
            }

            startActivity(new Intent(MainAct.this, SettingAct.class));
        }
    }

    @Override
    public final void onStatusChanged(ConnectState state, String message) {
        applyState(state);

        // The service message is optional; a toast appears only when it is non-null.
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDisconnected() {
        applyState(ConnectState.Idle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        connection.disconnect(this);
    }

    /**
     * The order of checks matters. Idle is stored and drawn. Connecting is dropped entirely.
     * Connected is stored and then either drawn or, with connectRequested set, handed to the scan
     * or the timer without a redraw. Of the remaining states, only Stopped passes the check below.
     */
    public final void applyState(ConnectState newState) {
        if (ConnectState.Idle == newState) {
            state = newState;
            GreenApplication.instance.connected = false;
        } else {
            if (ConnectState.Connecting == newState) {
                return;
            }
            if (ConnectState.Connected == newState) {
                state = newState;
                GreenApplication.instance.connected = true;
                if (connectRequested) {
                    // When the connectivity check passes, the scan screen replaces the connect
                    // result and its timer.
                    if (ConnectivityChecker.isAvailable()) {
                        startScan();
                        return;
                    }
                    elapsed = 0L;
                    startRotation();

                    InterstitialConfig con = SharedHelpers.createConfig("ConnectInts");
                    interstitialManager.load(this, con);

                    NativeAdConfig natCon = AdConfigs.createNative("ResultNat");
                    natCon.preload = true;
                    nativeAdManager.load(this, natCon);

                    // True when the CON_INTS_LIT remote flag is off. The value is handed to the
                    // timer task unchanged.
                    boolean showLite = !RemoteFlags.getFlag("CON_INTS_LIT");

                    // An existing timer is reused, and a task is scheduled only if none is
                    // pending. Repeated Connected callbacks therefore never stack tasks. The task
                    // runs at once and then every 1000 ms.
                    if (timer == null) {
                        timer = new Timer();
                    }
                    if (this.timerTask == null) {
                        this.timerTask = new ConnectTimerTask(this, showLite);
                        this.timer.schedule(this.timerTask, 0L, 1000L);
                    }
                    return;
                }
            } else {
                // For example, Stopping returns here, and so does any state other than Stopped.
                // Only Stopped is stored, clears the connected flag and is drawn.
                if (ConnectState.Stopping == newState || ConnectState.Stopped != newState) {
                    return;
                }
                state = newState;
                GreenApplication.instance.connected = false;
            }
        }
        updateState(newState);
    }

    /**
     * The spinner is always swapped back for the icon. Only Idle or Stopped, and Connected, change
     * the images and texts; any other state leaves them as they are.
     */
    public final void updateState(final ConnectState newState) {
        topRotate.setVisibility(View.GONE);
        topIcon.setVisibility(View.VISIBLE);

        if (ConnectState.Idle == newState || ConnectState.Stopped == newState) {
            this.topIcon.setImageResource(R.mipmap.roket);
            this.stateText.setText(R.string.home_disconnected);
            this.topState.setText(R.string.tap_to_connect);
            this.topIn.setImageResource(R.drawable.dw_dis_in);
            this.topOut.setImageResource(R.drawable.dw_dis_out);
        } else if (ConnectState.Connected == newState) {
            this.topIcon.setImageResource(R.mipmap.disconnect_close);
            this.stateText.setText(R.string.home_connected);
            this.topState.setText(R.string.tap_to_disconnect);
            this.topIn.setImageResource(R.drawable.dw_con_in);
            this.topOut.setImageResource(R.drawable.dw_con_out);
        }
    }

    @Override
    public final void onStop() {
        // Sets the update interval to 0 before super.onStop, so a stopped screen stops asking for
        // status updates.
        connection.setUpdateInterval(0L);
        super.onStop();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // While the activity is started, the connection is asked for updates every 500 ms.
        connection.setUpdateInterval(500L);
    }

    public final void startScan() {
        // Any pending interstitials are reset, then the scan interstitial and scan native ad are
        // preloaded for the result screens.
        interstitialManager.reset();

        InterstitialConfig con = SharedHelpers.createConfig("ScanInts");
        interstitialManager.load(this, con);

        NativeAdConfig natCon = AdConfigs.createNative("ScanNat");
        natCon.preload = true;
        nativeAdManager.load(this, natCon);

        // When ChoseInInts100 is ready, InitialAct opens from the ad callback, which also clears
        // connectRequested. If the activity is not resumed, nothing opens and connectRequested
        // stays set.
        if (interstitialManager.isReady("ChoseInInts100")) {
            ActionCallback callback = new ActionCallback() {
                @Override
                public final void onAction() {
                    connectRequested = false;
                    startActivity(new Intent(MainAct.this, InitialAct.class));
                }
            };

            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                interstitialManager.show(this, "ChoseInInts100", callback);
            }
            return;
        }

        connectRequested = false;
        startActivity(new Intent(this, InitialAct.class));
    }

    /**
     * There are four paths, chosen by connectivity and the stored state. With connectivity
     * available, a connected state goes to the scan and anything else to the permission request.
     * Without connectivity, a connected state starts the disconnect sequence, and anything else
     * requests permission with the buttons locked.
     */
    public final void startConnect() {
        connectRequested = true;

        if (ConnectivityChecker.isAvailable()) {
            if (state == ConnectState.Connected) {
                // The flowMode values 10, 20 and 30 mark which flow started the current request.
                GreenApplication.instance.flowMode = 20;
                startScan();
            } else {
                permissionLauncher.launch(null);
                GreenApplication.instance.flowMode = 10;
            }
        } else {
            if (state == ConnectState.Connected) {
                // Both buttons stay locked until a result helper or onPause unlocks them.
                topButton.setClickable(false);
                chooseItem.setClickable(false);
                stateText.setText(R.string.home_disconnecting);
                topState.setText(R.string.in_disconnect);
                elapsed = 0L;

                InterstitialConfig con = SharedHelpers.createConfig("ScanInts");
                interstitialManager.load(this, con);

                NativeAdConfig natCon = AdConfigs.createNative("ResultNat");
                natCon.preload = true;
                nativeAdManager.load(this, natCon);

                startRotation();

                // True when the SC_INTS_LIT remote flag is off.
                boolean showLite = !RemoteFlags.getFlag("SC_INTS_LIT");

                if (timer == null) {
                    timer = new Timer();
                }
                // Same single-task rule as the connect timer, but scheduling DisconnectTimerTask.
                if (this.timerTask == null) {
                    this.timerTask = new DisconnectTimerTask(this, showLite);
                    this.timer.schedule(this.timerTask, 0L, 1000L);
                }
            } else {
                permissionLauncher.launch(null);
                // The buttons unlock if permission is refused, when a result helper runs, or in
                // onPause.
                topButton.setClickable(false);
                chooseItem.setClickable(false);
                stateText.setText(R.string.home_connecting);
                topState.setText(R.string.in_connect);
            }
        }
    }

    @Override
    public final void onAdDismissed() {

    }

    /**
     * Each call builds a new animator. It makes one full turn every 2000 ms with acceleration,
     * restarting without end.
     */
    public final void startRotation() {
        topRotate.setVisibility(View.VISIBLE);
        topIcon.setVisibility(View.GONE);

        rotateAnimator = android.animation.ObjectAnimator.ofFloat(topRotate, "rotation", 0.0F, 360.0F);
        rotateAnimator.setDuration(2000);
        rotateAnimator.setInterpolator(new android.view.animation.AccelerateInterpolator());
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.start();
    }

    /**
     * Pausing rather than cancelling leaves the spinner at its current angle before it is hidden.
     * The null check covers a call made before any rotation has started.
     */
    public final void stopRotation() {
        if (rotateAnimator != null) {
            rotateAnimator.pause();
        }

        topRotate.setVisibility(View.GONE);
        topIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onTrafficUpdated(TrafficStats stats) {

    }
}
