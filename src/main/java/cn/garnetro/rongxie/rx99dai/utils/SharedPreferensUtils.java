/*
 * Reads and writes boolean, string and int values in the app-private preferences file "config". On
 * first use, any method opens that file into one static SharedPreferences that every later call
 * reuses, so the Context passed to later calls is not used. Writes use commit(), which saves
 * synchronously and blocks the calling thread until the value is on disk.
 */
package cn.garnetro.rongxie.rx99dai.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferensUtils {
    private static final String preferencesName = "config";

    /**
     * Null until the first call; the first caller's Context decides where it is opened from.
     */
    private static SharedPreferences preferences;

    /**
     * 保存布尔类型的值
     */
    public static void saveBoolean(Context context, String key, boolean bool) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        }
        // Each save takes a fresh editor and commits one key on its own.
        preferences.edit().putBoolean(key, bool).commit();
    }

    /**
     * 获取布尔类型的值
     */
    public static boolean getBoolean(Context context, String key, boolean def) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        }
        // Reading a key that was stored with a different type throws ClassCastException instead of
        // returning def.
        return preferences.getBoolean(key, def);
    }

    /**
     * 保存字符串类型的值
     */
    public static void saveString(Context context, String key, String value) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        }
        preferences.edit().putString(key, value).commit();
    }

    /**
     * 获取字符串类型的值
     */
    public static String getString(Context context, String key, String def) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        }
        return preferences.getString(key, def);
    }

    /**
     * 保存int类型的值
     */
    public static void saveInt(Context context, String key, int value) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        }
        preferences.edit().putInt(key, value).commit();
    }

    /**
     * 获取int类型的值
     */
    public static int getInt(Context context, String key, int def) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        }
        return preferences.getInt(key, def);
    }
}
