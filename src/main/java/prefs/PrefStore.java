package prefs;

import android.content.SharedPreferences;

/**
 * The app's one preference store, "TunnelSharePrefer". GreenApplication sets prefs and editor up
 * at process start; every write is applied through the shared editor.
 */
public final class PrefStore {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    public static String getString(String key) {
        return prefs.getString(key, "");
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }
}
