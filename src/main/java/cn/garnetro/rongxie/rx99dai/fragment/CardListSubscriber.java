/*
 * Handles the result of a credit-card list request, filling the fragment's cardList and driving
 * the refresh and load-more footer state. The fragment's isRefresh and isLoadMore flags are set
 * before the request and choose between replacing the list and appending a page. onCompleted and
 * onError both end a pull-to-refresh, and onError also shows a network failure toast.
 */
package cn.garnetro.rongxie.rx99dai.fragment;

import cn.garnetro.rongxie.rx99dai.entity.CreditCardResponse;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import java.util.List;

import rx.Subscriber;

class CardListSubscriber extends Subscriber {
    private final CreditCardFragment fragment;

    CardListSubscriber(CreditCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object cards) {
        showCards((CreditCardResponse) cards);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCompleted() {
        // The adapter is notified here only for a refresh; appended pages are passed on through
        // fragment.showCards instead.
        if (fragment.isRefresh) {
            if (null != fragment.mRecyclerView) {
                fragment.isRefresh = false;
                fragment.mRecyclerView.refreshComplete();
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (fragment.isRefresh) {
            if (null != fragment.mRecyclerView) {
                fragment.isRefresh = false;
                fragment.mRecyclerView.refreshComplete();
            }
        }
        ToastUtils.showToast(fragment.getActivity(), "数据请求失败,请检查网络连接");
    }

    public void showCards(CreditCardResponse cards) {
        if (fragment.isLoadMore) {
            //记得判断是否加入成功,如果成功返回true，否则返回false
            List<CreditCardResponse.CreditCardBean> rows = cards.getRows();
            // isAdded records whether addAll changed the list. An empty page appends nothing and
            // yields false, which the check below treats as the end of the data.
            fragment.isAdded = fragment.cardList.addAll(rows);

        }
        else {
            fragment.cardList.clear();
            fragment.cardList = cards.getRows();
        }

        // Example: loading page 3 returns zero rows, so isAdded is false. The footer switches to
        // its end state, further load-more is disabled and isLoadMore is reset.
        if (fragment.isLoadMore && (!fragment.isAdded) && null != fragment.mRecyclerView) {
            fragment.isLoadMore = false;
            RecyclerViewStateUtils.setFooterViewState(fragment.mRecyclerView, LoadingFooter.State.TheEnd);
            fragment.mRecyclerView.setNoMore(true);
        }
        else {
            if (null != fragment.mRecyclerView) {
                RecyclerViewStateUtils.setFooterViewState(fragment.mRecyclerView, LoadingFooter.State.Normal);
                fragment.showCards(fragment.cardList);
            }
        }
    }
}
