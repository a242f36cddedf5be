/*
 * ViewPager calls transformPage for each page it shows. Position is 0 when a page is centred, -1
 * when it sits one page to the left and 1 when it sits one page to the right.
 */
package cn.garnetro.rongxie.rx99dai.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 引导页切换动画: 向左滑出的页面照常移动, 下面的页面淡入并由小变大
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        // Pages more than one width away are made fully transparent.
        if (position < -1) {
            page.setAlpha(0);
        } else if (position <= 0) {
            page.setAlpha(1);
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
        } else if (position <= 1) {
            page.setAlpha(1 - position);
            // 抵消默认的滑动, 让页面留在原地
            page.setTranslationX(pageWidth * -position);
            // At position 0.5 the scale is 0.75 + 0.25 × 0.5 = 0.875 and alpha is 0.5; at position
            // 1 the scale reaches 0.75 and alpha reaches 0.
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else {
            page.setAlpha(0);
        }
    }
}
