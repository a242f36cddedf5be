/*
 * A ScrollView that lets touch drags go past its top or bottom edge by up to 50dp. The limit is
 * converted to pixels once, in the constructor.
 */
package cn.garnetro.rongxie.rx99dai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可以拉过头的ScrollView: 到顶或到底后还能继续拖动一段距离, 松手后弹回
 */
public class OverScrollView extends ScrollView {

    private static final int MAX_OVER_SCROLL_DP = 50;

    private int maxOverScrollY;

    public OverScrollView(Context context) {
        this(context, null);
    }

    public OverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 3, 50 × 3 + 0.5 = 150.5, which the cast turns into 150 px.
        maxOverScrollY = (int) (MAX_OVER_SCROLL_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        setOverScrollMode(OVER_SCROLL_ALWAYS);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Only touch-driven overscroll gets the larger limit; a fling keeps the limit ScrollView
        // passes in.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, isTouchEvent ? this.maxOverScrollY : maxOverScrollY, isTouchEvent);
    }
}
