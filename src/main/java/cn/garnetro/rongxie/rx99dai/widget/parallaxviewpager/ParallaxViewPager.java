/*
 * Installs a page transformer: a page whose position lies between -1 and 0 is pushed back right by
 * half its offset, so it moves at half speed as it leaves. Every other page gets zero translation.
 */
package cn.garnetro.rongxie.rx99dai.widget.parallaxviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 视差效果的ViewPager: 滑出的页面只移动一半的距离, 新页面盖在上面滑入
 */
public class ParallaxViewPager extends ViewPager {

    public ParallaxViewPager(Context context) {
        this(context, null);
    }

    public ParallaxViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                if (position > -1 && position < 0) {
                    // Example: at position -0.5 on a 1000px page, the translation is 250, so the
                    // page sits 250px left of rest instead of 500.
                    page.setTranslationX(-position * page.getWidth() / 2);
                } else {
                    page.setTranslationX(0);
                }
            }
        });
    }
}
