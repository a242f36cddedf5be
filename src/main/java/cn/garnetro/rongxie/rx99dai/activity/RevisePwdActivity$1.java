package cn.garnetro.rongxie.rx99dai.activity;

import android.webkit.ValueCallback;

class RevisePwdActivity$1 implements ValueCallback {
  final RevisePwdActivity activity;

  final String action;

  RevisePwdActivity$1(final RevisePwdActivity activity, final String action) {
    this.activity = activity;
    this.action = action;
  }

  @Override
  public void onReceiveValue(Object value) {
    onJsResult((String) value);
  }

  /** 拿到返回的des加密参数后发送短信 **/
  public void onJsResult(final String result) {
    activity.sendSms(action, result);
  }
}
