/*
 * Applies a choice from the level filter menu to the fragment. It updates the level label and
 * arrow, sets the level query value, resets paging to the first page and forces the list to
 * reload, then calls updateSortMenus.
 */
package cn.garnetro.rongxie.rx99dai.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import cn.garnetro.rongxie.rx99dai.R;

class LevelItemClickListener implements AdapterView.OnItemClickListener {
    private final CreditCardFragment fragment;

    LevelItemClickListener(CreditCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Index 0 is the catch-all entry that fillLevels puts first. Choosing it clears the filter
        // with an empty level and restores the unselected white style.
        if (i == 0) {
            fragment.levelMenuActive = true;
            fragment.levelSelected = false;
            fragment.mTvLevel.setText(fragment.levelList.get(i));
            fragment.mTvLevel.setTextColor(Color.WHITE);
            fragment.mIvLevel.setImageResource(R.drawable.xia);
            fragment.level = "";
            fragment.page = "0";
            fragment.mRecyclerView.forceToRefresh();
        }
        else {
            fragment.levelMenuActive = false;
            fragment.levelSelected = true;
            fragment.mTvLevel.setText(fragment.levelList.get(i));
            fragment.mTvLevel.setTextColor(Color.YELLOW);
            fragment.mIvLevel.setImageResource(R.drawable.another_right_arrow);
            fragment.level = fragment.levelList.get(i);
            fragment.page = "0";
            fragment.mRecyclerView.forceToRefresh();
        }
        fragment.updateSortMenus();

    }
}
