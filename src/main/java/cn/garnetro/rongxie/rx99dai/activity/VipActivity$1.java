package cn.garnetro.rongxie.rx99dai.activity;

import cn.garnetro.rongxie.rx99dai.entity.VipChongzhiResponse;

import java.util.List;

import rx.Subscriber;

class VipActivity$1 extends Subscriber<VipChongzhiResponse> {
    final VipActivity activity;

    VipActivity$1(VipActivity activity) {
        super();
        this.activity = activity;
    }

    public void handleResponse(VipChongzhiResponse response) {
        List<VipChongzhiResponse.VipChongzhiBean> rows = response.getRows();
        VipActivity.access$3200(activity, rows);
    }

    @Override
    public void onStart() {
        activity.showLoadingDialog("");
    }

    @Override
    public void onCompleted() {
        activity.dismissLoadingDialog();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(VipChongzhiResponse response) {
        handleResponse(response);
    }

}
