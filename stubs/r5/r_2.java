// Stand-in for the Mobile Ads SDK's client singleton holder (obfuscated name); c reads flags.
package r5;

import com.google.android.gms.internal.ads.AdsFlagReader;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final AdsFlagReader c = new AdsFlagReader();
}
