/*
 * Stores the Set-Cookie header of a response in the shared "config" preferences under "cookies"
 * and reads it back, giving an empty string when nothing was saved.
 */
package cn.garnetro.rongxie.rx99dai.utils;

import android.content.Context;

import okhttp3.Headers;

public class CookieUtils {
    // 向SharedPreferences中写入Cookies（键值对形式存储）
    public static void saveCookies(Headers headers, Context context) {
        // OkHttp's Headers.get returns the last value when the header repeats, so only that one is
        // stored. A response without the header leaves the earlier value in place.
        String cookies = headers.get("Set-Cookie");
        if (cookies != null) {
            SharedPreferensUtils.saveString(context, "cookies", cookies);
        }
    }

    // 从SharedPreferences中获取Cookies
    public static String loadCookies(Context context) {
        return SharedPreferensUtils.getString(context, "cookies", "");
    }

}
