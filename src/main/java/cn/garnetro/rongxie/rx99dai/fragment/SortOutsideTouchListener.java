/*
 * Closes the three sort menus (bank, card type and level) when a press lands outside all of their
 * header areas. On ACTION_DOWN, the touch point is tested against each header's visible rectangle.
 * For each open or active menu, the header is restyled and its flags are cleared, and
 * sortMenuShowing is reset. The touch is never consumed, so the view still receives it.
 */
package cn.garnetro.rongxie.rx99dai.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;

//点击空白处分类隐藏
class SortOutsideTouchListener implements View.OnTouchListener {
    private final CreditCardFragment fragment;

    SortOutsideTouchListener(CreditCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            Rect rect = new Rect();
            Rect cardRect = new Rect();
            Rect levelRect = new Rect();
            fragment.mRlBankSort.getGlobalVisibleRect(rect);
            fragment.mRlCardSort.getGlobalVisibleRect(cardRect);
            fragment.mRlLevelSort.getGlobalVisibleRect(levelRect);
            // A press inside any of the three headers changes nothing here.
            if (!rect.contains(x, y) && !cardRect.contains(x, y) && !levelRect.contains(x, y)) {
                if (fragment.bankMenuOpen || fragment.bankMenuActive) {
                    // A header with a selected filter keeps its highlighted text and shows the
                    // right arrow. An unselected header returns to white text and the down arrow.
                    if (!fragment.bankSelected) {
                        fragment.mTvBank.setTextColor(Color.WHITE);
                        fragment.mIvBank.setImageResource(R.drawable.xia);
                    }
                    else {
                        fragment.mIvBank.setImageResource(R.drawable.another_right_arrow);
                    }
                    fragment.bankMenuOpen = false;
                    fragment.bankMenuActive = false;
                }
                if (fragment.cardMenuActive || fragment.cardMenuOpen) {
                    if (!fragment.cardSelected) {
                        fragment.mTvCard.setTextColor(Color.WHITE);
                        fragment.mIvCard.setImageResource(R.drawable.xia);
                    }
                    else {
                        fragment.mIvCard.setImageResource(R.drawable.another_right_arrow);
                    }
                    // Unlike bank and level, the card-type flags are cleared only when no card
                    // type is selected, so a selected card menu stays marked active or open.
                    if (!fragment.cardSelected) {
                        fragment.cardMenuActive = false;
                        fragment.cardMenuOpen = false;
                    }
                }
                if (fragment.levelMenuActive || fragment.levelMenuOpen) {
                    if (!fragment.levelSelected) {
                        fragment.mTvLevel.setTextColor(Color.WHITE);
                        fragment.mIvLevel.setImageResource(R.drawable.xia);
                    }
                    else {
                        fragment.mIvLevel.setImageResource(R.drawable.another_right_arrow);
                    }
                    fragment.levelMenuActive = false;
                    fragment.levelMenuOpen = false;
                }
                fragment.sortMenuShowing = false;
            }
        }
        // Returning false leaves the event unconsumed, so normal touch handling continues.
        return false;
    }
}
