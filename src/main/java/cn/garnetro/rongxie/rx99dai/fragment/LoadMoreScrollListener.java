/*
 * Drives paging for the credit-card list from LRecyclerView events. A pull-to-refresh resets page
 * to "0" and flags a refresh, while reaching the bottom requests the next page and flags a
 * load-more. Both then call loadCreditCards, and CardListSubscriber reads the flags to replace or
 * append the results.
 */
package cn.garnetro.rongxie.rx99dai.fragment;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

class LoadMoreScrollListener implements LRecyclerView.LScrollListener {
    private final CreditCardFragment fragment;

    LoadMoreScrollListener(CreditCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        RecyclerViewStateUtils.setFooterViewState(fragment.mRecyclerView, LoadingFooter.State.Normal);
        fragment.page = "0";
        fragment.isRefresh = true;
        fragment.isLoadMore = false;
        fragment.loadCreditCards();
    }

    @Override
    public void onScrollUp() {

    }

    @Override
    public void onScrollDown() {

    }

    @Override
    public void onBottom() {
        // With 18 or fewer cards loaded, the list is treated as complete and no request is made.
        // With 19 or more, the next page is fetched.
        if (fragment.cardList.size() <= 18) {
            // 设置footview是无内容模式
            RecyclerViewStateUtils.setFooterViewState(fragment.getActivity(), fragment.mRecyclerView, 20, LoadingFooter.State.TheEnd, null);
            fragment.mRecyclerView.setNoMore(true);
        }
        else {
            // 获得正在加载FooterView状态
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(fragment.mRecyclerView);
            // 如果不处于”正在加载“ 状态
            if (state != LoadingFooter.State.Loading) {
                // 设置footview为 “正在加载状态”
                RecyclerViewStateUtils.setFooterViewState(fragment.getActivity(), fragment.mRecyclerView, 20, LoadingFooter.State.Loading, null);
                // Reached only when the footer is not already loading, so repeated bottom events
                // send one request. page is kept as a string, so it is parsed and incremented: "0"
                // becomes "1".
                fragment.page = "" + (Integer.parseInt(fragment.page) + 1);
                fragment.isLoadMore = true;
                fragment.isRefresh = false;
                fragment.loadCreditCards();
            }
        }
    }

    @Override
    public void onScrolled(int distanceX, int distanceY) {

    }

    @Override
    public void onScrollStateChanged(int state) {

    }
}
