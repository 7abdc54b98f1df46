package ads;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * One native placement. preload is true when the ad is loaded for another screen and false when it
 * is to be shown now; shown is set once it has been put on screen.
 */
public class NativeAdConfig {
    public String placement;
    public List<String> adIds = new ArrayList<>();
    public boolean preload;
    public boolean shown;
    public NativeAd ad;
}
