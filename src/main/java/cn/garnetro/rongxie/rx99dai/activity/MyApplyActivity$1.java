package cn.garnetro.rongxie.rx99dai.activity;

import cn.garnetro.rongxie.rx99dai.entity.ApplyHelpInfoResponse;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import rx.Subscriber;

class MyApplyActivity$1 extends Subscriber {
  final MyApplyActivity activity;

  MyApplyActivity$1(MyApplyActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
    if(this.activity.mProgressWheel != null) {
      this.activity.mProgressWheel.setVisibility(8);
    }

  }

  @Override
  public void onError(Throwable e) {
    if(this.activity.mProgressWheel != null) {
      this.activity.mProgressWheel.setVisibility(8);
    }
    ToastUtils.showToast(this.activity, "数据请求失败,请检查网络连接");
  }

  @Override
  public void onNext(Object response) {
    this.handleHelpResponse(((ApplyHelpInfoResponse)response));
  }

  @Override
  public void onStart() {
    this.activity.mProgressWheel.setVisibility(0);
  }

  public void handleHelpResponse(ApplyHelpInfoResponse response) {
    this.activity.updateHelpAdapter();
  }
}
