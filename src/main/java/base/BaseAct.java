package base;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import ads.AdLifecycleManager;
import ads.InterstitialManager;
import ads.NativeAdManager;

/**
 * Every screen: onCreate sets the layout, then bindViews looks up the views, then onInitialize
 * sets the screen up. The ad managers are the process-wide ones.
 */
public abstract class BaseAct extends ComponentActivity implements View.OnClickListener {
    public final InterstitialManager interstitialManager = AdLifecycleManager.interstitialManager;
    public final NativeAdManager nativeAdManager = AdLifecycleManager.nativeAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        bindViews();
        onInitialize();
    }

    public abstract int getLayoutId();

    public void bindViews() {
    }

    public void onInitialize() {
    }
}
