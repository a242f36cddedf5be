package cn.garnetro.rongxie.rx99dai.activity;

import cn.garnetro.rongxie.rx99dai.entity.ForgetPwdStep1Response;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;

class ForgetPwdStep1Activity$1 extends Subscriber<ForgetPwdStep1Response> {
  final ForgetPwdStep1Activity activity;

  ForgetPwdStep1Activity$1(ForgetPwdStep1Activity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onCompleted() {
    activity.dismissLoadingDialog();
  }
  
  @Override
  public void onError(Throwable paramThrowable) {
    activity.dismissLoadingDialog();
    ToastUtils.showToast(activity, "数据请求失败,请检查网络连接");
  }
  
  @Override
  public void onNext(ForgetPwdStep1Response paramForgetPwdStep1Response) {
    handleResponse(paramForgetPwdStep1Response);
  }
  
  @Override
  public void onStart() {
    activity.showLoadingDialog("");
  }
  
  public void handleResponse(ForgetPwdStep1Response paramForgetPwdStep1Response) {
    List<ForgetPwdStep1Response.ForgetPwdStep1Bean> list = paramForgetPwdStep1Response.getRows();
    activity.handleCheckResult(list);
  }
}
