package cn.garnetro.rongxie.rx99dai.activity;

import cn.garnetro.rongxie.rx99dai.entity.AddHuankuanResponse;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;

class MyApplyActivity$14 extends Subscriber {
  final MyApplyActivity activity;
  final int position;

  MyApplyActivity$14(MyApplyActivity activity, int position) {
    super();
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onCompleted() {
    this.activity.dismissLoadingDialog();
  }

  @Override
  public void onError(Throwable e) {
    this.activity.dismissLoadingDialog();
    ToastUtils.showToast(this.activity, "数据请求失败,请检查网络连接");
  }

  @Override
  public void onNext(Object response) {
    this.handleDeleteResponse(((AddHuankuanResponse)response));
  }

  @Override
  public void onStart() {
    this.activity.showLoadingDialog("");
  }

  public void handleDeleteResponse(AddHuankuanResponse response) {
    List<AddHuankuanResponse.AddHuankuanBean> rows = response.getRows();
    this.activity.handleDeleteResult(rows, this.position);
  }
}
