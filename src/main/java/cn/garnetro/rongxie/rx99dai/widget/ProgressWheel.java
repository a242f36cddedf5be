/*
 * A View that draws a 90-degree arc and, while visible, redraws itself about every 16 ms. The arc
 * moves 8 degrees each frame, so a full turn takes 45 frames.
 */
package cn.garnetro.rongxie.rx99dai.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载中的转圈控件: 一段圆弧不停旋转, 只在可见时重绘
 */
public class ProgressWheel extends View {

    private static final int ARC_LENGTH = 90;
    private static final int STEP = 8;

    private Paint paint;
    private RectF bounds = new RectF();
    private int startAngle = 0;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xff5588ff);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke width keeps the thick stroke inside a square that is
        // centred along the view's longer side.
        float half = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        bounds.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(bounds, startAngle, ARC_LENGTH, false, paint);
        // When the view is not VISIBLE, no new frame is scheduled; the loop starts again only when
        // something else invalidates the view.
        if (getVisibility() == VISIBLE) {
            // Taking the value modulo 360 keeps the angle between 0 and 352.
            startAngle = (startAngle + STEP) % 360;
            postInvalidateDelayed(16);
        }
    }
}
