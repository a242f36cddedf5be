/*
 * Converts dp to pixels using the screen density; adding 0.5 before truncation rounds to the
 * nearest pixel.
 */
package cn.garnetro.rongxie.rx99dai.utils;

import android.content.Context;

public class DensityUtils {

    /**
     * dp 转 px
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
