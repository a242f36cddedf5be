/*
 * Draws the 26 letters A to Z in rows of equal height down the view and reports the letter under
 * the finger. onSizeChanged splits the height into cellHeight. onDraw uses it to place each
 * letter, and onTouchEvent uses it to map a touch's Y to a row. touchIndex holds the last reported
 * row, so the listener fires once each time the row changes, not on every move event.
 */
package cn.garnetro.rongxie.rx99dai.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 城市列表右侧的A-Z快速索引条, 手指按下或滑过某个字母时回调该字母
 */
public class QuickIndexBar extends View {

    private static final String[] LETTERS = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public interface OnLetterUpdateListener {
        void onLetterUpdate(String letter);
    }

    private OnLetterUpdateListener onLetterUpdateListener;
    private Paint paint;
    private Rect textBounds = new Rect();
    /**
     * Height of one letter row; it stays zero until onSizeChanged has run.
     */
    private float cellHeight;
    /**
     * -1 means no row is held, so the first DOWN always reports. Resetting it on UP or CANCEL lets
     * a second press on the same letter report it again.
     */
    private int touchIndex = -1;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xff666666);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnLetterUpdateListener(OnLetterUpdateListener onLetterUpdateListener) {
        this.onLetterUpdateListener = onLetterUpdateListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a bar 520px high gives 520 / 26 = 20px per row.
        cellHeight = h * 1.0f / LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < LETTERS.length; i++) {
            String letter = LETTERS[i];
            paint.getTextBounds(letter, 0, letter.length(), textBounds);
            float x = getWidth() / 2.0f - paint.measureText(letter) / 2.0f;
            // The row top, plus half a row, plus half the glyph height puts the baseline so the
            // glyph sits centred in its row. With 20px rows and a glyph 10px high, row 2 draws at
            // 40 + 10 + 5 = 55.
            float y = cellHeight * i + cellHeight / 2.0f + textBounds.height() / 2.0f;
            canvas.drawText(letter, x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Truncation maps Y to a row: with 20px rows, y = 55 gives 2, the letter C. Y at
                // or below the bar's bottom gives 26 or more, which the range check ignores.
                int index = (int) (event.getY() / cellHeight);
                if (index >= 0 && index < LETTERS.length && index != touchIndex) {
                    touchIndex = index;
                    if (onLetterUpdateListener != null) {
                        onLetterUpdateListener.onLetterUpdate(LETTERS[index]);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                break;
        }
        // Consuming every event, DOWN included, keeps the following MOVE and UP events coming to
        // this view.
        return true;
    }
}
