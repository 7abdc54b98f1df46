package config;

import ads.InterstitialConfig;
import prefs.PrefStore;

/**
 * Interstitial limits. Each show and click is counted under the placement's keys and in the
 * totals; reaching the placement's limit or a remote total (GREEN_MAX_TOTAL_SH/CLK) sets the
 * placement's *_LIT flag, and a limited placement is no longer loaded or shown.
 */
public final class RemoteFlags {
    private static final String[] PLACEMENTS = {"LOAD", "CON", "SC", "BK", "IN", "BKUP"};

    public static boolean getFlag(String limitKey) {
        return PrefStore.getBoolean(limitKey, false);
    }

    public static boolean isBlocked(InterstitialConfig config) {
        return getFlag(config.limitKey);
    }

    public static void countShow(InterstitialConfig config) {
        count(config.showCountKey, config.showLimit, "GREEN_TOTAL_SH_NM", config.limitKey);
    }

    public static void countClick(InterstitialConfig config) {
        count(config.clickCountKey, config.clickLimit, "GREEN_TOTAL_CLK_NM", config.limitKey);
    }

    /** Applies the totals to every placement, for limits that changed since the last count. */
    public static void refresh() {
        if (totalReached()) {
            for (String placement : PLACEMENTS) {
                PrefStore.putBoolean(placement + "_INTS_LIT", true);
            }
        }
    }

    private static void count(String key, int limit, String totalKey, String limitKey) {
        int count = PrefStore.getInt(key) + 1;
        PrefStore.putInt(key, count);
        PrefStore.putInt(totalKey, PrefStore.getInt(totalKey) + 1);
        if (count >= limit || totalReached()) {
            PrefStore.putBoolean(limitKey, true);
        }
    }

    private static boolean totalReached() {
        return PrefStore.getInt("GREEN_TOTAL_SH_NM") >= PrefStore.getInt("GREEN_MAX_TOTAL_SH", Integer.MAX_VALUE)
                || PrefStore.getInt("GREEN_TOTAL_CLK_NM") >= PrefStore.getInt("GREEN_MAX_TOTAL_CLK", Integer.MAX_VALUE);
    }
}
