/*
 * Receives the card-type filter options from an RxJava stream and rebuilds the fragment's shared
 * cardTypeList. Each response replaces the list with a fixed catch-all label at index 0, followed
 * by each row's title. onError and onCompleted do nothing, so a failure keeps the previous
 * options.
 */
package cn.garnetro.rongxie.rx99dai.fragment;

import cn.garnetro.rongxie.rx99dai.entity.CreditCardShaixuanResponse;

import java.util.List;

import rx.Subscriber;

class CardTypeListSubscriber extends Subscriber {
    private final CreditCardFragment fragment;

    CardTypeListSubscriber(CreditCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object cardTypes) {
        fillCardTypes((CreditCardShaixuanResponse) cardTypes);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    public void fillCardTypes(CreditCardShaixuanResponse cardTypes) {
        List<CreditCardShaixuanResponse.RowsBean> rows = cardTypes.getRows();
        fragment.cardTypeList.clear();
        fragment.cardTypeList.add("所有卡种");
        for (CreditCardShaixuanResponse.RowsBean bean : rows) {
            String title = bean.getTitle();
            fragment.cardTypeList.add(title);
        }
    }
}
