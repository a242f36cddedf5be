/*
 * Receives the bank filter options from an RxJava stream and rebuilds the fragment's shared
 * bankList from them. Each emitted response replaces the list with a fixed catch-all label at
 * index 0, followed by one bank name per row. Errors and completion are ignored, so a failed
 * request leaves the previous list in place.
 */
package cn.garnetro.rongxie.rx99dai.fragment;

import cn.garnetro.rongxie.rx99dai.entity.CreditCardShaixuanResponse;

import java.util.List;

import rx.Subscriber;

class BankListSubscriber extends Subscriber {
    private final CreditCardFragment fragment;

    BankListSubscriber(CreditCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object banks) {
        fillBanks((CreditCardShaixuanResponse) banks);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    public void fillBanks(CreditCardShaixuanResponse banks) {
        List<CreditCardShaixuanResponse.RowsBean> rows = banks.getRows();
        fragment.bankList.clear();
        fragment.bankList.add("所有银行");
        for (CreditCardShaixuanResponse.RowsBean bean : rows) {
            String yinhang = bean.getYinhang();
            fragment.bankList.add(yinhang);
        }
    }
}
