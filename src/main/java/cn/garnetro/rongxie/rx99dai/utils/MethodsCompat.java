/*
 * Wraps Context.getExternalCacheDir so callers reach the app's external cache folder through one
 * method.
 */
package cn.garnetro.rongxie.rx99dai.utils;

import android.content.Context;

import java.io.File;

public class MethodsCompat {

    /**
     * 外部缓存目录，外部存储不可用时返回 null
     */
    public static File getExternalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }
}
