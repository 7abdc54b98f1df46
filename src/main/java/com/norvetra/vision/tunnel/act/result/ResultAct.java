/*
 * Shows the outcome of the last connect or disconnect and offers a tap that leads on to
 * InitialAct. onInitialize picks the image and text from GreenApplication's flowMode, or from the
 * intent extra when there is no connectivity, and binds a VpnConnection whose callbacks all funnel
 * into updateState, which keeps currentState and the shared connected flag current. Tapping the
 * speed item either moves on at once or launches the permission contract, whose granted result
 * toggles the service. A later Connected update then finishes the move through speedRequested.
 * Both exits show an interstitial when one is ready and the screen is resumed, and otherwise
 * navigate directly.
 */
package com.norvetra.vision.tunnel.act.result;

import android.content.Intent;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;

import com.norvetra.vision.tunnel.R;
import com.norvetra.vision.tunnel.act.home.MainAct;
import com.norvetra.vision.tunnel.act.sc.InitialAct;
import com.norvetra.vision.tunnel.application.GreenApplication;
import com.google.android.gms.ads.nativead.NativeAdView;

import base.BaseAct;
import ads.AdLifecycleManager;
import ads.NativeAdConfig;
import adconfig.AdConfigs;
import adlistener.NativeAdListener;
import callback.ActionCallback;
import config.RemoteFlags;
import contract.PermissionContract;
import app.audio.SharedHelpers;
import service.TrafficStats;
import service.TunnelService;
import service.VpnConnection;
import status.ConnectState;
import service.ServiceHelper;
import util.ConnectivityChecker;

/**
 * Result screen shown after a connect or disconnect. It binds its own VpnConnection so
 * currentState and the shared connected flag follow the service while the screen is open.
 */
public class ResultAct extends BaseAct implements VpnConnection.Callback {
  public NativeAdView adView;
  public LinearLayout adHolder;
  public ImageView resultImage;
  public TextView resultText;
  public LinearLayout speedItem;
  /**
   * Stays 0 when there was no connectivity in onInitialize, so the clear in onResume only runs
   * after a disconnect result read from flowMode.
   */
  public int resultType = 0;
  /**
   * Stays Idle until the service reports a state, which is why onClick also consults the shared
   * connected flag while this is Idle.
   */
  public ConnectState currentState = ConnectState.Idle;
  public VpnConnection connection;
  public boolean speedRequested = false;
  /**
   * Final and assigned in the instance initializer, so registration happens during construction,
   * before the activity starts, as registerForActivityResult requires.
   */
  public final ActivityResultLauncher<?> permissionLauncher;

  @Override
  public final void onInitialize() {
    // Bound here and unbound in onDestroy; every state callback below depends on this binding.
    connection = new VpnConnection(false);
    connection.connect(this, this);
    // With connectivity, the result comes from the shared flowMode. Without it, the result comes
    // from the "RESULT_TYPE" extra (1 connected, 2 disconnected, default 1). Any other value
    // leaves the layout's image and text unchanged.
    if (ConnectivityChecker.isAvailable()) {
      // 10: connected, 20: disconnected
      resultType = GreenApplication.instance.flowMode;
      if (resultType == 10) {
        resultImage.setImageResource(R.mipmap.complete_connected);
        resultText.setText(R.string.relax_connect_success);
      } else if (resultType == 20) {
        resultImage.setImageResource(R.mipmap.complete_disconnect);
        resultText.setText(R.string.relax_disconnect_success);
      }
      // Pulses the speed item between 80% and 100% of its size around its own centre, taking 1000
      // ms each way and reversing without end.
      ScaleAnimation scaleAnimation =
          new ScaleAnimation(
              0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
              0.5f);
      scaleAnimation.setRepeatMode(Animation.REVERSE);
      scaleAnimation.setRepeatCount(Animation.INFINITE);
      scaleAnimation.setDuration(1000L);
      speedItem.startAnimation(scaleAnimation);
      speedItem.setVisibility(View.VISIBLE);
    } else if (getIntent() != null) {
      int type = getIntent().getIntExtra("RESULT_TYPE", 1);
      if (type == 1) {
        resultImage.setImageResource(R.mipmap.complete_connected);
        resultText.setText(R.string.relax_connect_success);
      } else if (type == 2) {
        resultImage.setImageResource(R.mipmap.complete_disconnect);
        resultText.setText(R.string.relax_disconnect_success);
      }
    }
    // Routes system back through backToMain so it follows the same interstitial rule as the back
    // icon.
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

    ((ImageView) findViewById(R.id.relax_back)).setOnClickListener(this);
    resultImage = (ImageView) findViewById(R.id.relax_img);
    resultText = (TextView) findViewById(R.id.relax_text);
    speedItem = (LinearLayout) findViewById(R.id.home_speed_item);
    speedItem.setOnClickListener(this);
  }

  @Override
  public final int getLayoutId() {
    return R.layout.comp_act_root;
  }

  /**
   * When the ad is ready, navigation happens only inside openMain after the ad runs. If an ad is
   * ready but the screen is not RESUMED, neither branch navigates and the screen stays.
   */
  public final void backToMain() {
    if (interstitialManager.isReady("ChoseBackInts100")) {
      ActionCallback openMain =
          new ActionCallback() {
            @Override
            public void onAction() {
              ResultAct.this.startActivity(new Intent(ResultAct.this, MainAct.class));
              ResultAct.this.finish();
            }
          };
      if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED)
        interstitialManager.show(this, "ChoseBackInts100", openMain);
    } else {
      startActivity(new Intent(ResultAct.this, MainAct.class));
      ResultAct.this.finish();
    }
  }

  /**
   * Clears speedRequested first so a repeated Connected update cannot open InitialAct twice. It
   * then preloads the ScanInts interstitial and the ScanNat native ad before leaving, so the next
   * screen can use them.
   */
  public final void openInitial() {
    speedRequested = false;
    interstitialManager.reset();
    interstitialManager.load(this, SharedHelpers.createConfig("ScanInts"));
    NativeAdConfig nativeConfig = AdConfigs.createNative("ScanNat");
    nativeConfig.preload = true;
    nativeAdManager.load(this, nativeConfig);
    if (interstitialManager.isReady("ChoseInInts100")) {
      ActionCallback openScan =
          new ActionCallback() {
            @Override
            public void onAction() {
              startActivity(new Intent(ResultAct.this, InitialAct.class));
              finish();
            }
          };
      if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED)
        interstitialManager.show(this, "ChoseInInts100", openScan);
    } else {
      startActivity(new Intent(ResultAct.this, InitialAct.class));
      finish();
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (R.id.relax_back == id) {
      backToMain();
      return;
    }
    if (R.id.home_speed_item == id) {
      speedRequested = true;
      GreenApplication.instance.flowMode = 30;
      // firstLaunch records whether the tunnel was off at the moment of the tap; SpyAct reads it
      // in onResume.
      GreenApplication.instance.firstLaunch = !GreenApplication.instance.connected;
      // Connected, or Idle with the flag set, counts as already connected and moves on now. Any
      // other state asks for permission first. After a grant, ServiceHelper.toggle runs, and the
      // Connected update reaching updateState opens InitialAct because speedRequested is still
      // true.
      if (currentState == ConnectState.Connected) {
        openInitial();
      } else if (currentState == ConnectState.Idle && GreenApplication.instance.connected) {
        openInitial();
      } else {
        permissionLauncher.launch(null);
      }
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    RemoteFlags.refresh();
    // Shows the ResultNat native ad on every resume and releases it in onPause. It also preloads
    // both interstitials that the exits check with isReady.
    NativeAdConfig nativeConfig = AdConfigs.createNative("ResultNat");
    nativeConfig.preload = false;
    nativeAdManager.show(this, nativeConfig, adView, adHolder);
    nativeAdManager.listener = new NativeAdListener(this, "ResultNat", adView, adHolder);
    interstitialManager.load(this, SharedHelpers.createConfig("ChoseInInts100"));
    interstitialManager.load(this, SharedHelpers.createConfig("ChoseBackInts100"));
    // Requires both connectivity and a disconnect result (20); a connected result leaves
    // AdLifecycleManager untouched.
    if (ConnectivityChecker.isAvailable() && resultType == 20) {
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
    // The 500 ms update interval applies only while the screen is started; onStop sets it back to
    // 0.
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
      // getState() is used as an ordinal into ConnectState.values(), so the service must report a
      // value within that enum's range. A RemoteException is treated as Stopped, which also clears
      // the shared connected flag.
      updateState(ConnectState.values()[service.getState()]);
    } catch (RemoteException e) {
      updateState(ConnectState.Stopped);
    }
  }

  @Override
  public final void onBinderDied() {}

  @Override
  public final void onTrafficUpdated(final TrafficStats stats) {}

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
   * Connected sets the connected flag and Stopped clears it; other states only update currentState.
   * speedRequested is set in onClick and cleared by openInitial, so a Connected update opens the
   * next screen only while a tap is still waiting for it.
   */
  public final void updateState(final ConnectState state) {
    currentState = state;
    if (ConnectState.Connected == state) {
      GreenApplication.instance.connected = true;
      if (speedRequested) {
        openInitial();
      }
    } else if (ConnectState.Stopped == state) {
      GreenApplication.instance.connected = false;
    }
  }

  {
    // Runs during construction, before onInitialize, so the launcher exists by the time a tap can
    // reach it.
    permissionLauncher =
        registerForActivityResult(
            new PermissionContract(),
            new ActivityResultCallback<Boolean>() {
              // The result is true when the permission was denied.
              @Override
              public void onActivityResult(Boolean denied) {
                if (denied) {
                  Toast.makeText(
                    ResultAct.this,
                    getString(R.string.home_permission_denied),
                    Toast.LENGTH_LONG)
                      .show();
                } else {
                  // Passes the state last seen by updateState, so the toggle acts on what the
                  // screen currently believes.
                  ServiceHelper.toggle(currentState);
                }
              }
            });
  }
}
