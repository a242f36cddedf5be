/*
 * Lets one list row at a time slide left by up to rightViewWidth pixels, showing a view on its
 * right. onInterceptTouchEvent records each press through onDown and takes over the gesture once
 * startSwipe sees a mostly horizontal drag. onTouchEvent then scrolls the touched row with the
 * finger and, on release, snaps it fully open or shut. touchedView is the row under the current
 * press, and openedView is the row left open, which onDown closes when a different row is pressed.
 */
package cn.garnetro.rongxie.rx99dai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * 条目可以左滑的ListView: 条目左滑露出右侧宽度为getRightViewWidth()的视图(如删除按钮),
 * 松手时滑过一半就展开, 否则收回; 按下别的条目时收回已展开的条目。
 * 条目布局要横向排列: 左边内容占满列表宽度, 右边视图的宽度等于getRightViewWidth()。
 */
public class SwipeListView extends ListView {

    private static final int RIGHT_VIEW_WIDTH_DP = 80;

    private int rightViewWidth;
    private int touchSlop;
    private float downX;
    private float downY;
    private boolean swiping;
    private View touchedView;
    private View openedView;

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts dp to px with rounding: at density 2.0, 80 * 2 + 0.5 = 160.5, which the cast
        // truncates to 160.
        rightViewWidth = (int) (RIGHT_VIEW_WIDTH_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getRightViewWidth() {
        return rightViewWidth;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // DOWN is only recorded here and never intercepted, so the list still receives it for
        // clicks and scrolling.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            onDown(ev);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && startSwipe(ev)) {
            // Returning true takes the rest of the gesture away from the child rows, and this
            // list's onTouchEvent receives the later MOVE events.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (swiping || startSwipe(ev)) {
                    // A row that is already open starts from full width, so dragging right closes
                    // it. Example: width 160, open row, finger moved 60px right gives -60 + 160 =
                    // 100.
                    int base = touchedView == openedView ? rightViewWidth : 0;
                    int scrollX = (int) (downX - ev.getX()) + base;
                    // Clamped so the row never scrolls right of its resting position or further
                    // left than the right view's width.
                    scrollX = Math.max(0, Math.min(rightViewWidth, scrollX));
                    touchedView.scrollTo(scrollX, 0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    // Halfway rule: with width 160, a row scrolled more than 80px snaps open, and
                    // 80 or less snaps shut.
                    if (touchedView.getScrollX() > rightViewWidth / 2) {
                        touchedView.scrollTo(rightViewWidth, 0);
                        openedView = touchedView;
                    } else {
                        touchedView.scrollTo(0, 0);
                        if (openedView == touchedView) {
                            openedView = null;
                        }
                    }
                    swiping = false;
                    touchedView = null;
                    // Returning true keeps this release from the list. The list already received a
                    // CANCEL when the swipe began, so it does not treat the release as a click.
                    return true;
                }
                // No swipe took place: the row reference is dropped and the list handles the
                // release as usual.
                touchedView = null;
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void onDown(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        swiping = false;
        // pointToPosition gives an adapter position. Subtracting the first visible position turns
        // it into a child index, because getChildAt counts only the rows on screen.
        int position = pointToPosition((int) downX, (int) downY);
        touchedView = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
        // A press anywhere else closes the open row, including a press outside every row, where
        // touchedView is null.
        if (openedView != null && openedView != touchedView) {
            openedView.scrollTo(0, 0);
            openedView = null;
        }
    }

    /**
     * 横向移动超过touchSlop且大于纵向移动时开始滑动条目, 并取消列表自身的点击和滚动
     */
    private boolean startSwipe(MotionEvent ev) {
        if (swiping) {
            return true;
        }
        float dx = Math.abs(ev.getX() - downX);
        float dy = Math.abs(ev.getY() - downY);
        // A null row, meaning a press that hit no row, never swipes. Example: with touchSlop 16,
        // dx 20 and dy 8 starts a swipe, while dx 20 and dy 25 leaves the list to scroll
        // vertically.
        if (touchedView != null && dx > touchSlop && dx > dy) {
            swiping = true;
            // The list gets a CANCEL copy of the current event, so it drops any pending press,
            // long press or scroll for this gesture. The copy is recycled because obtain takes it
            // from a pool.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return false;
    }
}
