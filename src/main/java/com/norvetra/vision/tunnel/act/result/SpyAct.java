/*
 * Shows live upload and download rates while the tunnel is bound, and returns to MainAct through
 * an interstitial when one is ready and the screen is resumed. A VpnConnection bound in
 * onInitialize feeds traffic callbacks into two text views, and state callbacks into updateState,
 * which only mirrors the shared connected flag. When the binder dies it unbinds and binds again
 * with the same object. The ResultNat native ad is shown on resume and released on pause.
 */
package com.norvetra.vision.tunnel.act.result;

import android.content.Intent;
import android.os.RemoteException;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;

import com.norvetra.vision.tunnel.R;
import com.norvetra.vision.tunnel.act.home.MainAct;
import com.norvetra.vision.tunnel.application.GreenApplication;
import com.google.android.gms.ads.nativead.NativeAdView;

import base.BaseAct;
import ads.AdLifecycleManager;
import ads.NativeAdConfig;
import adconfig.AdConfigs;
import adlistener.NativeAdListener;
import callback.ActionCallback;
import config.RemoteFlags;
import service.TrafficStats;
import service.TunnelService;
import service.VpnConnection;
import status.ConnectState;

public class SpyAct extends BaseAct implements VpnConnection.Callback {
  public NativeAdView adView;
  public LinearLayout adHolder;
  public VpnConnection connection;
  public TextView downloadRate;
  public TextView uploadRate;

  @Override
  public final void onInitialize() {
    connection = new VpnConnection(false);
    connection.connect(this, this);
    OnBackPressedCallback backCallback =
        new OnBackPressedCallback(true) {
          @Override
          public void handleOnBackPressed() {
            backToMain();
          }
        };
    getOnBackPressedDispatcher().addCallback(this, backCallback);
  }

  @Override
  public final void bindViews() {
    adView = (NativeAdView) findViewById(R.id.local_root);
    adHolder = (LinearLayout) findViewById(R.id.local_root_holder);
    // Both rate views are written only by onTrafficUpdated and keep their layout text until the
    // first update arrives.
    downloadRate = (TextView) findViewById(R.id.home_download_rate);
    uploadRate = (TextView) findViewById(R.id.home_upload_rate);

    ((ImageView) findViewById(R.id.speed_back)).setOnClickListener(this);
    ((TextView) findViewById(R.id.speed_button)).setOnClickListener(this);
  }

  @Override
  public final int getLayoutId() {
    return R.layout.spy_act_root;
  }

  public final void backToMain() {
    // When an ad is ready but the screen is not RESUMED, neither branch navigates and the screen
    // stays.
    if (interstitialManager.isReady("ChoseBackInts100")) {
      ActionCallback openMain =
          new ActionCallback() {
            @Override
            public void onAction() {
              SpyAct.this.startActivity(new Intent(SpyAct.this, MainAct.class));
              SpyAct.this.finish();
            }
          };
      if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED)
        interstitialManager.show(this, "ChoseBackInts100", openMain);
    } else {
      startActivity(new Intent(SpyAct.this, MainAct.class));
      SpyAct.this.finish();
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    // The back icon and the speed button both leave through backToMain.
    if (R.id.speed_back == id || R.id.speed_button == id) {
      backToMain();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    RemoteFlags.refresh();
    NativeAdConfig nativeConfig = AdConfigs.createNative("ResultNat");
    nativeConfig.preload = false;
    nativeAdManager.show(this, nativeConfig, adView, adHolder);
    nativeAdManager.listener = new NativeAdListener(this, "ResultNat", adView, adHolder);
    // firstLaunch is set by ResultAct's speed tap when the tunnel was not connected, so ads are
    // cleared only on a screen reached that way.
    if (GreenApplication.instance.firstLaunch) {
      AdLifecycleManager.clear();
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    nativeAdManager.release("ResultNat");
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Traffic updates are requested every 500 ms only while started; onStop sets the interval back
    // to 0.
    connection.setUpdateInterval(500L);
  }

  @Override
  public final void onStop() {
    connection.setUpdateInterval(0L);
    super.onStop();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    connection.disconnect(this);
  }

  @Override
  public final void onServiceConnected(final TunnelService service) {
    try {
      // The service's integer state must be a valid ConnectState ordinal; a RemoteException counts
      // as Stopped and clears the connected flag.
      updateState(ConnectState.values()[service.getState()]);
    } catch (RemoteException e) {
      updateState(ConnectState.Stopped);
    }
  }

  @Override
  public final void onBinderDied() {
    // Unbinds before binding again with the same activity and callback, so onServiceConnected can
    // report the state afresh.
    connection.disconnect(this);
    connection.connect(this, this);
  }

  @Override
  public final void onTrafficUpdated(final TrafficStats stats) {
    // formatFileSize turns each byte count into a readable size, and "/s" marks it as a per-second
    // rate.
    uploadRate.setText(Formatter.formatFileSize(this, stats.uploadRate) + "/s");
    downloadRate.setText(Formatter.formatFileSize(this, stats.downloadRate) + "/s");
  }

  @Override
  public final void onDisconnected() {
    updateState(ConnectState.Stopped);
  }

  @Override
  public final void onStatusChanged(ConnectState state, String status) {
    updateState(state);
  }

  @Override
  public final void onAdDismissed() {}

  /**
   * Only mirrors the connected flag; no state is kept here.
   */
  public final void updateState(final ConnectState state) {
    if (ConnectState.Connected == state) {
      GreenApplication.instance.connected = true;
    } else if (ConnectState.Stopped == state) {
      GreenApplication.instance.connected = false;
    }
  }
}
