/*
 * Load screen that shows a progress bar, whose value MessageCallback writes from the progress
 * field, while remote configuration and ads are readied. On first launch it hands off to a
 * referrer client; otherwise it builds the remote-config fetch itself and, when that task chain
 * completes, copies config values into PrefStore, picks a server if needed and requests two
 * interstitials and one native ad. Leaving the screen runs through messageHandler and
 * MessageCallback, which read this activity's public fields for the timers, the animator and the
 * views. onPause tears the timers down and onResume rebuilds them, so the two must stay paired.
 */
package com.norvetra.vision.tunnel.act.load;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.loader.LoadTimerTask;
import app.loader.ProgressUpdateListener;
import app.loader.ReferrerListener;

import com.norvetra.vision.tunnel.R;
import com.norvetra.vision.tunnel.application.GreenApplication;
import com.google.android.gms.internal.ads.cl;
import com.google.android.gms.internal.ads.mm;
import com.google.android.gms.internal.ads.n30;
import com.google.android.gms.internal.ads.ou;
import com.google.android.gms.internal.ads.v30;

import java.io.IOException;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.concurrent.Executor;

import adconfig.AdConfigs;

import app.audio.SharedHelpers;

import ads.InterstitialConfig;
import ads.NativeAdConfig;

import base.BaseAct;

import l3.i0_2;
import l3.w_2;

import l8.e_2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import prefs.PrefStore;

import r5.p2_2;
import r5.q2_2;
import r5.r2_2;
import r5.r_2;
import r5.s2_2;

import t8.n_2;

import w2.v_2;

import w9.i_2;
import w9.l_2;

import x9.f;

public class LoadAct extends BaseAct {
    public static final int initialValue = 0;
    public ProgressBar progressBar;
    public TextView progressText;
    public ValueAnimator animator;
    /**
     * Built with the activity, so it is bound to the looper of the constructing thread; every
     * message goes to MessageCallback, which holds this activity and knows the what codes 0, 10,
     * 20 and 30.
     */
    public final Handler messageHandler = new Handler(new MessageCallback(this));

    public Timer timer;
    public LoadTimerTask timerTask;
    /**
     * Both are set back to 0 on every onResume and are not written anywhere else in this file.
     */
    public int progress, tick;

    @Override
    public final void onInitialize() {
        // Mobile Ads SDK initialization
        ReadyCallback readyCallback = new ReadyCallback();
        s2_2 settingManager = s2_2.c();
        boolean startInit = false;
        // Under the lock in field a: if flag c is already set the callback is only queued on list
        // b; else if flag d is set, b() is called at once; otherwise c is set, the callback
        // queued, and startInit tells this call to run the setup below, so later calls skip the
        // setup while c stays set.
        synchronized (settingManager.a) {
            if (settingManager.c) {
                settingManager.b.add(readyCallback);
            } else if (settingManager.d) {
                settingManager.b();
            } else {
                settingManager.c = true;
                settingManager.b.add(readyCallback);
                startInit = true;
            }
        }
        // The setup runs outside the first lock but under the lock in field e; a RemoteException
        // from the first three calls is only logged, and the remaining steps still run.
        if (startInit) {
            synchronized (settingManager.e) {
                try {
                    settingManager.a(this);
                    settingManager.f.P1(new r2_2(settingManager));
                    settingManager.f.z0(new ou());
                } catch (RemoteException e) {
                    v30.h("MobileAdsSettingManager initialization failed", e);
                }
                cl.a(this);
                // Picks where setup continues: the p2_2 task on n30.a when mm.a and the cl.w9 flag
                // both hold, the q2_2 task on n30.b when mm.b and that flag hold, otherwise
                // settingManager.e(this) runs directly on this thread.
                if (mm.a.d() && (Boolean) r_2.d.c.a(cl.w9)) {
                    v30.b("Initializing on bg thread");
                    n30.a.execute(new p2_2(settingManager, this));
                } else if (mm.b.d() && (Boolean) r_2.d.c.a(cl.w9)) {
                    n30.b.execute(new q2_2(settingManager, this));
                } else {
                    v30.b("Initializing on calling thread");
                    settingManager.e(this);
                }
            }
        }

        // Registered with this activity as lifecycle owner, the callback's empty handler swallows
        // Back while the activity is started, so Back never closes the load screen.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback());

        // On a fresh install TUNNEL_FIRST is absent and reads as true, so the referrer client is
        // started and loadRemoteConfig is not called here; once the flag reads false, launches go
        // straight to loadRemoteConfig.
        if (PrefStore.getBoolean("TUNNEL_FIRST", true)) {
            v2.a_2 referrerClient = new v2.a_2(this);
            referrerClient.d(new ReferrerListener(this, referrerClient));
        } else {
            loadRemoteConfig();
        }
    }

    /**
     * Builds the remote-config work step by step: a settings task, in-app defaults parsed from
     * R.xml.base_romote_config, then a fetch carrying an extra fetch-type header whose completion
     * listener copies tunnel_remote_v501 and tunnel_server_list into PrefStore and starts ad
     * loading.
     */
    public final void loadRemoteConfig() {
        n_2 executor = n_2.INSTANCE;
        e_2 firebaseApp = e_2.b();
        firebaseApp.a();
        w9.d_2 remoteConfigHandler = ((l_2) firebaseApp.d.a(l_2.class)).c();
        i_2.a_2 configBuilder = new i_2.a_2();
        configBuilder.a = 3600L;
        i_2 setting = new i_2(configBuilder);
        // setting, built from the builder whose field a was set to 3600, is wrapped in a w_2 task
        // and handed with executor c to d7.l_2.c; nothing later in this method waits for it.
        w_2 settingTask = new w_2(remoteConfigHandler, 1, setting);
        Executor configExecutor = remoteConfigHandler.c;
        d7.l_2.c(settingTask, configExecutor);

        // Read the default values from the XML resource
        Context context = remoteConfigHandler.a;
        // Maps each entry's key text to its value text; a repeated key keeps the last value, since
        // HashMap.put replaces.
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            // Without resources the map stays empty and an empty defaults container is still built
            // below.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.base_romote_config);
                int eventType = xml.getEventType();
                String tag = null;
                String key = null;
                String value = null;
                // tag holds the element whose text may follow and is cleared at every end tag, so
                // text after a closing tag is ignored. Example:
                // <entry><key>a</key><value>1</value></entry> sets key to a and value to 1, and on
                // </entry> stores a=1; an entry missing either child is logged and dropped, and
                // both are reset before the next entry.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tag = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        tag = null;
                    } else if (eventType == XmlPullParser.TEXT && tag != null) {
                        if (tag.equals("key")) {
                            key = xml.getText();
                        } else if (tag.equals("value")) {
                            value = xml.getText();
                        } else {
                            Log.w("FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }
                    // next() can throw XmlPullParserException or IOException; the catch then ends
                    // parsing but keeps the entries already put, and those still become the
                    // defaults.
                    eventType = xml.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        x9.e_2 defaultsContainer;
        try {
            // On JSONException the method logs, calls d7.l_2.e(null) and leaves the container
            // null, which skips the defaults step below.
            defaultsContainer = new x9.e_2(new JSONObject(defaults), x9.e_2.g, new JSONArray(),
                    new JSONObject(), 0L);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            d7.l_2.e(null);
            defaultsContainer = null;
        }
        if (defaultsContainer != null) {
            // Runs remoteConfigHandler.f.d on the container and attaches u1.d_2(5) on the n_2
            // executor; the fetch below starts without waiting for it.
            remoteConfigHandler.f.d(defaultsContainer).n(executor, new u1.d_2(5));
        }

        com.google.firebase.remoteconfig.internal.b_2 fetchHandler = remoteConfigHandler.g;
        com.google.firebase.remoteconfig.internal.c_2 fetchMetadata = fetchHandler.g;
        // Falls back to b_2.i when the preference was never written; the value goes into
        // continuation f together with the headers.
        long minimumFetchInterval = fetchMetadata.a.getLong("minimum_fetch_interval_in_seconds",
                com.google.firebase.remoteconfig.internal.b_2.i);
        // Copying fetchHandler.h into a new map lets the fetch-type header be added for this fetch
        // without writing it into the handler's own map.
        HashMap<String, String> headers = new HashMap<>(fetchHandler.h);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        d7.i_2 fetchTask = fetchHandler.e.b();
        f fetchContinuation = new f(fetchHandler, minimumFetchInterval, headers);
        // fetchTask is continued on fetchHandler.c with f, then on the n_2 executor and on
        // configExecutor, and the listener is registered against this activity. The listener never
        // inspects task, so it runs the same parsing whether the chain succeeded or failed.
        fetchTask.h(fetchHandler.c, fetchContinuation).n(executor, new androidx.datastore.preferences.protobuf.e_2()).n(configExecutor, new u8.a_2(remoteConfigHandler)).b(this, new d7.d_2<Boolean>() {
            @Override
            public final void a(d7.i_2<Boolean> task) {
                // tunnel_remote_v501 must parse as a JSON object holding every key read below;
                // JsonObject.get returns null for a missing key and the chained call then throws
                // inside this listener, so no later write in it happens.
                JsonObject tunnelRemoteV501 = JsonParser.parseString(remoteConfigHandler
                        .a("tunnel_remote_v501"))
                        .getAsJsonObject();
                PrefStore.putString("GREEN_MA_NAT_ENT",
                        tunnelRemoteV501.get("green_ma_nat").getAsJsonObject().toString());
                PrefStore.putString("GREEN_RES_NAT_ENT",
                        tunnelRemoteV501.get("green_res_nat").getAsJsonObject().toString());
                PrefStore.putString("GREEN_SER_NAT_ENT",
                        tunnelRemoteV501.get("green_sv_nat").getAsJsonObject().toString());
                PrefStore.putString("GREEN_SC_NAT_ENT",
                        tunnelRemoteV501.get("green_sc_nat").getAsJsonObject().toString());
                PrefStore.putString("GREEN_CON_NAT_ENT",
                        tunnelRemoteV501.get("green_con_nat").getAsJsonObject().toString());
                PrefStore.putString("GREEN_LOAD_ENT",
                        tunnelRemoteV501.get("green_load_ints").getAsJsonObject().toString());
                PrefStore.putString("GREEN_CON_ENT",
                        tunnelRemoteV501.get("green_con_ints").getAsJsonObject().toString());
                PrefStore.putString("GREEN_SC_ENT",
                        tunnelRemoteV501.get("green_sc_ints").getAsJsonObject().toString());
                PrefStore.putString("GREEN_BK_ENT100",
                        tunnelRemoteV501.get("green_bk_ints").getAsJsonObject().toString());
                PrefStore.putString("GREEN_IN_ENT100",
                        tunnelRemoteV501.get("green_in_ints").getAsJsonObject().toString());
                PrefStore.putString("GREEN_BKUP_ENT",
                        tunnelRemoteV501.get("green_bkup_ints").getAsJsonObject().toString());
                // green_total carries the integer and string settings stored next, plus the
                // green_fbid and green_fbtk strings used just below.
                JsonObject greenMaxLimit = tunnelRemoteV501.get("green_total").getAsJsonObject();
                PrefStore.putInt("GREEN_MAX_TOTAL_SH",
                        greenMaxLimit.get("green_sh").getAsInt());
                PrefStore.putInt("GREEN_MAX_TOTAL_CLK",
                        greenMaxLimit.get("green_clk").getAsInt());
                PrefStore.putString("GREEN_GO_SPY",
                        greenMaxLimit.get("green_spy").getAsString());
                PrefStore.putString("GREEN_AUTO_ST",
                        greenMaxLimit.get("green_auto").getAsString());
                PrefStore.putInt("GREEN_AUTO_ST_TE",
                        greenMaxLimit.get("green_auto_te").getAsInt());
                PrefStore.putInt("GREEN_AUTO_ST_NM",
                        greenMaxLimit.get("green_auto_nm").getAsInt());
                // Only when v_2.h() returns false: i0_2.b gets the id with the label
                // applicationId, the id and token go into v_2's static fields d and f, and v_2.k
                // runs with the application; when h() is true the two strings are never read.
                if (!v_2.h()) {
                    String greenFbid = greenMaxLimit.get("green_fbid").getAsString();
                    String greenFbtk = greenMaxLimit.get("green_fbtk").getAsString();
                    i0_2.b(greenFbid, "applicationId");
                    v_2.d = greenFbid;
                    v_2.f = greenFbtk;
                    v_2.k(GreenApplication.instance);
                }
                // The whole server list is stored as text before any field is read, so
                // GREEN_SER_LIST is written even if the array handling below throws.
                JsonObject serverListObject =
                        JsonParser.parseString(remoteConfigHandler.a("tunnel_server_list")).getAsJsonObject();
                PrefStore.putString("GREEN_SER_LIST", serverListObject.toString());

                // green_list must be a JSON array; any other element makes this cast throw
                // ClassCastException.
                JsonArray greenServerList =
                        (JsonArray) serverListObject.get("green_list");
                int size = greenServerList.size();
                // nextInt(size) gives 0 to size-1, e.g. 0 to 3 for four servers, and throws
                // IllegalArgumentException on an empty list; the index is drawn on every
                // completion even when unused.
                int index = new Random().nextInt(size);
                // GREEN_SER_RELOAD reads as true until first written, so the first completed fetch
                // stores a random server and the flag is cleared at the end of this block; while
                // it stays false the stored server is kept.
                if (PrefStore.getBoolean("GREEN_SER_RELOAD", true)) {
                    JsonObject currentServer =
                            greenServerList.get(index).getAsJsonObject();
                    PrefStore.putString("GREEN_CURR_COUNTRY",
                            currentServer.get("country").getAsString());
                    PrefStore.putInt("GREEN_CURR_FLAG_TYPE", currentServer.get("flag_type").getAsInt());
                    PrefStore.putString("GREEN_CURR_HOST",
                            currentServer.get("host").getAsString());
                    PrefStore.putString("GREEN_CURR_PASS",
                            currentServer.get("pass").getAsString());
                    PrefStore.putString("GREEN_CURR_POLY",
                            currentServer.get("poly").getAsString());
                    PrefStore.putInt("GREEN_CURR_PORT_ST", currentServer.get("port_st").getAsInt());
                    PrefStore.putInt("GREEN_CURR_PORT_EN", currentServer.get("port_en").getAsInt());

                    PrefStore.putBoolean("GREEN_SER_RELOAD", false);
                }

                // These calls come after all PrefStore writes in this listener; MessageCallback
                // later looks up the interstitials in interstitialManager.cache by the same names,
                // LoadInts and BackupInts.
                interstitialManager.reset();
                InterstitialConfig loadInterstitialConfig =
                        SharedHelpers.createConfig("LoadInts");
                interstitialManager.load(LoadAct.this, loadInterstitialConfig);
                InterstitialConfig backupInterstitialConfig =
                        SharedHelpers.createConfig("BackupInts");
                interstitialManager.load(LoadAct.this, backupInterstitialConfig);

                NativeAdConfig mainNativeAdConfig = AdConfigs.createNative("MainNat");
                mainNativeAdConfig.preload = true;
                nativeAdManager.load(LoadAct.this, mainNativeAdConfig);
            }
        });
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Timers are cancelled and nulled on every pause so onResume builds new ones; a cancelled
        // java.util.Timer cannot schedule again.
        cancelTimers();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A resume restarts the count from zero even if it had advanced before the pause.
        progress = 0;
        tick = 0;

        if (animator == null) {
            // The animator is reused across resumes, and its update listener is replaced on each
            // one. It runs 0 to 94 over 5500 ms; only MessageCallback sets 100.
            animator = ValueAnimator.ofInt(initialValue, 94);
        }
        animator.setDuration(5500);
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new ProgressUpdateListener(this));
        animator.start();

        // cancelTimers clears both fields together, so after a pause a new Timer and a new
        // LoadTimerTask are created as a pair.
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new LoadTimerTask(this);
            // Delay 0 runs the first tick at once, then once per second on the Timer's own
            // background thread, not the main thread.
            timer.schedule(timerTask, 0, 1000L);
        }
        // Cleared on every resume of this screen; this file never sets it to true.
        GreenApplication.instance.loadShowing = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public final void bindViews() {
        progressBar = findViewById(R.id.start_progress);    //绑定 id
        progressText = findViewById(R.id.start_text_progress);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.start_act_root;
    }

    /**
     * Each field is cancelled and nulled only if set, so onPause and MessageCallback can both call
     * this without a null check.
     */
    public final void cancelTimers() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

}
