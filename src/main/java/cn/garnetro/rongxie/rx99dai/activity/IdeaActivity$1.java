package cn.garnetro.rongxie.rx99dai.activity;

import cn.garnetro.rongxie.rx99dai.entity.AddHuankuanResponse;

import java.util.List;

import rx.Subscriber;

class IdeaActivity$1 extends Subscriber<AddHuankuanResponse> {
  final IdeaActivity activity;

  IdeaActivity$1(IdeaActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onNext(AddHuankuanResponse response) {
    handleResponse(response);
  }


  public void handleResponse(AddHuankuanResponse result) {
    List<AddHuankuanResponse.AddHuankuanBean> rows = result.getRows();
    System.out.println(rows.toString());
    activity.showResult(rows);
  }
}
