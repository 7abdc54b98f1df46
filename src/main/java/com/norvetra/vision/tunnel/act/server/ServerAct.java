/*
 * Shows the server list cached in preferences and lets the user pick one or go back to the main
 * screen. onInitialize parses the stored JSON into ServerInfo items for the adapter, and a tap
 * copies the chosen server into the GREEN_CURR_* preferences and finishes with RESULT_OK. The back
 * arrow and the system back key both go through exitToMain, which may show the ChoseBackInts100
 * interstitial first. onResume requests the native ad and loads that interstitial each time the
 * screen comes to the front, and exitToMain shows the interstitial only once it reports ready.
 */
package com.norvetra.vision.tunnel.act.server;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adconfig.AdConfigs;
import adlistener.NativeAdListener;
import base.BaseAct;
import callback.ActionCallback;
import callback.ItemListener;
import common.ServerListAdapter;
import app.audio.SharedHelpers;
import ads.InterstitialConfig;
import ads.NativeAdConfig;
import model.ServerInfo;
import prefs.PrefStore;

import com.norvetra.vision.tunnel.R;
import com.norvetra.vision.tunnel.act.home.MainAct;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class ServerAct extends BaseAct {
    public static final int NO_EXTRA;
    public RecyclerView chooseRecycleView;
    public ServerListAdapter serverAdapter;
    public NativeAdView adView;
    public LinearLayout adHolder;
    
    /**
     * Filled in onInitialize from the cached JSON and left empty when nothing is cached.
     */
    public ArrayList<ServerInfo> serverList;

    static {
        NO_EXTRA = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.choose_act_root;
    }

    @Override
    public final void bindViews() {
        chooseRecycleView = findViewById(R.id.chose_recycle_view);
        adView = findViewById(R.id.local_root);
        adHolder = findViewById(R.id.local_root_holder);
        
        ImageView back = findViewById(R.id.chose_back);
        back.setOnClickListener(this);
    }

    @Override
    public final void onInitialize() {
        serverList = new ArrayList<>();
        String resultString = PrefStore.getString("GREEN_SER_LIST");
        // With no cached list no adapter is set, so the screen stays blank, but the back handler
        // below is still registered.
        if (!TextUtils.isEmpty(resultString)) {
            // The cached server list is a JSON object holding the "green_list" array
            JsonArray arr = JsonParser.parseString(resultString).getAsJsonObject().getAsJsonArray("green_list");
            // Each entry is expected to carry all seven keys with these types; a missing key gives
            // get a null result and the getAs call then throws, stopping the setup.
            for (int i = 0; i < arr.size(); i++) {
                ServerInfo serverInfo = new ServerInfo();
                serverInfo.country = arr.get(i).getAsJsonObject().get("country").getAsString();
                serverInfo.flagType = arr.get(i).getAsJsonObject().get("flag_type").getAsInt();
                serverInfo.host = arr.get(i).getAsJsonObject().get("host").getAsString();
                serverInfo.pass = arr.get(i).getAsJsonObject().get("pass").getAsString();
                serverInfo.poly = arr.get(i).getAsJsonObject().get("poly").getAsString();
                serverInfo.portStart = arr.get(i).getAsJsonObject().get("port_st").getAsInt();
                serverInfo.portEnd = arr.get(i).getAsJsonObject().get("port_en").getAsInt();
                serverList.add(serverInfo);
            }
            serverAdapter = new ServerListAdapter(ServerAct.this, serverList);
            serverAdapter.listener = new ItemListener() {
                @Override
                public void onItemClick(ServerInfo info) {
                    // The choice becomes the current server, and MainAct's launcher connects to it.
                    PrefStore.putString("GREEN_CURR_COUNTRY", info.country);
                    PrefStore.putInt("GREEN_CURR_FLAG_TYPE", info.flagType);
                    PrefStore.putString("GREEN_CURR_HOST", info.host);
                    PrefStore.putString("GREEN_CURR_PASS", info.pass);
                    PrefStore.putString("GREEN_CURR_POLY", info.poly);
                    PrefStore.putInt("GREEN_CURR_PORT_ST", info.portStart);
                    PrefStore.putInt("GREEN_CURR_PORT_EN", info.portEnd);
                    // Only this path sets a result; leaving by back starts MainAct instead of
                    // returning to the caller.
                    setResult(RESULT_OK);
                    finish();
                }
            };
            chooseRecycleView.setLayoutManager(new LinearLayoutManager(ServerAct.this, LinearLayoutManager.VERTICAL, false));
            chooseRecycleView.setAdapter(serverAdapter);
        }
        
        

        // Enabled from the start, so the system back key always runs exitToMain instead of just
        // finishing this screen.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                exitToMain();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    public final void exitToMain() {
        // Returns to the main screen, through the interstitial when one is available
        if (interstitialManager.isReady("ChoseBackInts100")) {
            ActionCallback callback = new ActionCallback() {
                @Override
                public final void onAction() {
                    // Runs only when the interstitial manager calls onAction, so MainAct opens
                    // after the ad step rather than straight away.
                    Intent intent = new Intent(ServerAct.this, MainAct.class);
                    startActivity(intent);
                    finish();
                }
            };
            // If an ad is ready but the activity is not resumed, nothing happens: no ad, no
            // navigation, and the screen stays open.
            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                interstitialManager.show(ServerAct.this, "ChoseBackInts100", callback);
            }
        } else {
            // No ad ready: MainAct is started directly, with no flags, and this screen finishes.
            Intent intent = new Intent(ServerAct.this, MainAct.class);
            startActivity(intent);
            finish();
        }
    }

    

    @Override
    public void onClick(View v) {
        if (R.id.chose_back == v.getId()) {
            exitToMain();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the interstitial itself, so ads are
        // requested again each time.
        interstitialManager.reset();
        NativeAdConfig nativeAdConfig = AdConfigs.createNative("ServerNat");
        nativeAdConfig.preload = false;
        nativeAdManager.show(this, nativeAdConfig, adView, adHolder);
        nativeAdManager.listener = new NativeAdListener(this, "ServerNat", adView, adHolder);
        // Loads under the same key that exitToMain checks, so the back interstitial can be ready
        // by the time the user leaves.
        InterstitialConfig config = SharedHelpers.createConfig("ChoseBackInts100");
        interstitialManager.load(this, config);
    }
}
