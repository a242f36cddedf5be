package cn.garnetro.rongxie.rx99dai.activity;

import cn.garnetro.rongxie.rx99dai.entity.DuanxinResponse;

import java.util.List;

import rx.Subscriber;

class RevisePwdActivity$2 extends Subscriber<DuanxinResponse> {
  final RevisePwdActivity activity;

  RevisePwdActivity$2(final RevisePwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart() {
    activity.startCountDown();
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onNext(DuanxinResponse response) {
    handleResponse(response);
  }

  public void handleResponse(final DuanxinResponse listResponse) {
    List<DuanxinResponse.DuanxinBean> rows=listResponse.getRows();
    activity.handleSmsResponse(rows);
  }
}
