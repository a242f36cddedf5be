/*
 * Receives the card-level filter options from an RxJava stream and rebuilds the fragment's shared
 * levelList, which LevelItemClickListener reads by position. Each response puts a catch-all label
 * at index 0, then each row's title. Errors and completion are ignored.
 */
package cn.garnetro.rongxie.rx99dai.fragment;

import cn.garnetro.rongxie.rx99dai.entity.CreditCardShaixuanResponse;

import java.util.List;

import rx.Subscriber;

class LevelListSubscriber extends Subscriber {
    private final CreditCardFragment fragment;

    LevelListSubscriber(CreditCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object levels) {
        fillLevels((CreditCardShaixuanResponse) levels);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    public void fillLevels(CreditCardShaixuanResponse levels) {
        List<CreditCardShaixuanResponse.RowsBean> rows = levels.getRows();
        fragment.levelList.clear();
        fragment.levelList.add("全部等级");
        for (CreditCardShaixuanResponse.RowsBean bean : rows) {
            String title = bean.getTitle();
            fragment.levelList.add(title);
        }
    }
}
