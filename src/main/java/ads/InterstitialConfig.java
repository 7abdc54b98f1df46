package ads;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import callback.ActionCallback;

/**
 * One interstitial placement as SharedHelpers.createConfig builds it from the remote entry. The
 * manager fills ad and failed while loading and runs closeListener when the ad is dismissed.
 */
public class InterstitialConfig {
    public String placement;
    public long createdAt;
    public String showCountKey;
    public String clickCountKey;
    public String limitKey;
    public int tunnelLevel;
    public boolean secondary;
    public List<String> adIds = new ArrayList<>();
    public int showLimit;
    public int clickLimit;
    public boolean tunnelAllowed;
    public boolean vpEnabled;
    public ActionCallback closeListener;
    public InterstitialAd ad;
}
