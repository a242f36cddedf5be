/*
 * Drives the user-info request's loading state and result. onStart shows the loading dialog, and
 * onNext casts the emitted object to UserInfoResponse and hands its rows to the activity's
 * showUserInfo. Either onCompleted or onError dismisses the dialog. onError also shows a toast
 * asking the user to check the network.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import cn.garnetro.rongxie.rx99dai.entity.UserInfoResponse;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;

class WorkAndIncomeUserInfoSubscriber extends Subscriber {
  final WorkAndIncomeActivity activity;

  WorkAndIncomeUserInfoSubscriber(WorkAndIncomeActivity activity) { this.activity = activity; }
  
  @Override
  public void onCompleted()
  {
    this.activity.dismissLoadingDialog();
  }
  
  @Override
  public void onError(Throwable e)
  {
    this.activity.dismissLoadingDialog();
    ToastUtils.showToast(this.activity, "数据请求失败,请检查网络连接");
  }
  
  @Override
  public void onNext(Object object)
  {
    // Any other emitted type throws ClassCastException here.
    handleUserInfo((UserInfoResponse)object);
  }
  
  @Override
  public void onStart()
  {
    this.activity.showLoadingDialog("");
  }
  
  public void handleUserInfo(UserInfoResponse response)
  {
    List<UserInfoResponse.RowsBean> rows = response.getRows();
    this.activity.showUserInfo(rows);
  }
}
