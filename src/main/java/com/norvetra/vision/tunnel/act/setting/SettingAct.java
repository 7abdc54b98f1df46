/*
 * Settings screen with three action rows and a back arrow, all routed through onClick. The privacy
 * row opens a web page, the home_drawer_rating_us row shares the app name as plain text, and the
 * rate row opens the app's store listing, preferring the store app and falling back to the web
 * listing. Back, from the arrow or the system key, goes through exitToMain, which checks the same
 * ChoseBackInts100 interstitial key as the server screen.
 */
package com.norvetra.vision.tunnel.act.setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;

import base.BaseAct;
import callback.ActionCallback;

import com.norvetra.vision.tunnel.R;
import com.norvetra.vision.tunnel.act.home.MainAct;

public class SettingAct extends BaseAct {
    public static final int NO_EXTRA;

    static {
        NO_EXTRA = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.setting_act_root;
    }

    @Override
    public final void bindViews() {
        // Despite its name, this row triggers the share intent in onClick, not a rating.
        LinearLayout ratingUs = findViewById(R.id.home_drawer_rating_us);
        ratingUs.setOnClickListener(this);
        LinearLayout ratingGp = findViewById(R.id.home_drawer_rate_gp);
        ratingGp.setOnClickListener(this);
        LinearLayout policy = findViewById(R.id.home_drawer_privacy);
        policy.setOnClickListener(this);
        
       ImageView back = findViewById(R.id.setting_back);
       back.setOnClickListener(this);
    }

    @Override
    public final void onInitialize() {
        // Enabled from creation, so the system back key is always handled by exitToMain.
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
                    Intent intent = new Intent(SettingAct.this, MainAct.class);
                    startActivity(intent);
                    finish();
                }
            };
            // When an ad is ready but the activity is not resumed, neither the ad nor the
            // navigation happens and the screen stays open.
            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                interstitialManager.show(SettingAct.this, "ChoseBackInts100", callback);
            }
        } else {
            // No ad ready: MainAct is started at once and this screen finishes.
            Intent intent = new Intent(SettingAct.this, MainAct.class);
            startActivity(intent);
            finish();
        }
    }

    

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.home_drawer_privacy == id) {
            String url = "https://app.example/legal/privacy.html";
            Intent buildIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(buildIntent);
        } else if (R.id.home_drawer_rating_us == id) {
            // The intent names no component, so the system resolves a share target from the
            // text/plain type and the ACTION_SEND action.
            Intent i = new Intent();
            i.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name));
            i.setAction(Intent.ACTION_SEND);
            i.setType("text/plain");
            startActivity(i);
        } else if (R.id.home_drawer_rate_gp == id) {
            String packageName = getPackageName();
            try {
                // Prefer the Play Store app, fall back to the store web page
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + packageName));
                intent.setPackage("com.android.vending");
                // resolveActivity returns null when no installed activity in that package handles
                // the link, which selects the web fallback.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    // If the web link also resolves to nothing, the tap does nothing.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }

            } catch (Exception e) {
                // Any failure while resolving or starting is only logged, and the user stays on
                // this screen.
                e.printStackTrace();
            }
        } else if (R.id.setting_back == id) {
            exitToMain();
            
        }
    }
}
