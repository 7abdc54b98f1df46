/*
 * Builds the native ad config for a screen placement from the JSON entry kept in the preference
 * store. The placement name picks one of five stored keys. Each green_item string in the entry's
 * value_list becomes an ad id, in list order, and the native manager tries those ids one after
 * another.
 */
package adconfig;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import ads.NativeAdConfig;
import prefs.PrefStore;

/**
 * Native placements from the remote entries that LoadAct stores (GREEN_*_NAT_ENT).
 */
public final class AdConfigs {
    public static NativeAdConfig createNative(String placement) {
        NativeAdConfig config = new NativeAdConfig();
        config.placement = placement;
        String entry = "";
        if ("MainNat".equals(placement)) {
            entry = PrefStore.getString("GREEN_MA_NAT_ENT");
        } else if ("ServerNat".equals(placement)) {
            entry = PrefStore.getString("GREEN_SER_NAT_ENT");
        } else if ("ResultNat".equals(placement)) {
            entry = PrefStore.getString("GREEN_RES_NAT_ENT");
        } else if ("ScanNat".equals(placement)) {
            entry = PrefStore.getString("GREEN_SC_NAT_ENT");
        } else if ("ConnectNat".equals(placement)) {
            entry = PrefStore.getString("GREEN_CON_NAT_ENT");
        }
        // An unknown placement or a missing key leaves entry empty, since getString defaults to
        // "". The config then has no ad ids, and NativeAdManager.load returns without a request.
        if (!TextUtils.isEmpty(entry)) {
            JsonArray values = JsonParser.parseString(entry).getAsJsonObject().get("value_list").getAsJsonArray();
            for (int i = 0; i < values.size(); i++) {
                config.adIds.add(values.get(i).getAsJsonObject().get("green_item").getAsString());
            }
        }
        return config;
    }
}
