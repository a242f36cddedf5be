package cn.garnetro.rongxie.rx99dai.activity;

import cn.garnetro.rongxie.rx99dai.entity.AddHuankuanResponse;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;

class RevisePwdActivity$3 extends Subscriber<AddHuankuanResponse> {
  final RevisePwdActivity activity;

  RevisePwdActivity$3(final RevisePwdActivity activity) {
    this.activity = activity;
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
    activity.dismissLoadingDialog();
    ToastUtils.showToast(activity, "数据请求失败,请检查网络连接");
  }

  @Override
  public void onNext(AddHuankuanResponse response) {
    handleResponse(response);
  }

  public void handleResponse(final AddHuankuanResponse listResponse) {
    List<AddHuankuanResponse.AddHuankuanBean> rows=listResponse.getRows();
    activity.handlePwdResponse(rows);
  }
}
