package cn.garnetro.rongxie.rx99dai.activity;

import cn.garnetro.rongxie.rx99dai.entity.ApplyHelpInfoResponse;

import java.util.List;

import rx.functions.Action1;

class MyApplyActivity$2 extends Object implements Action1 {
  final MyApplyActivity activity;

  MyApplyActivity$2(MyApplyActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void call(Object response) {
    this.handleRows(((ApplyHelpInfoResponse)response));
  }

  public void handleRows(ApplyHelpInfoResponse response) {
    List<ApplyHelpInfoResponse.ApplyHelpInfoBean> rows = response.getRows();
    this.activity.fillHelpLists(rows);
  }
}
