package cn.garnetro.rongxie.rx99dai.activity;

import java.util.ArrayList;

import rx.functions.Action1;

class WorkAndIncomeActivity$3 implements Action1<ArrayList<String>> {
  final WorkAndIncomeActivity activity;

  WorkAndIncomeActivity$3(WorkAndIncomeActivity activity) { this.activity = activity; }
  
  @Override
  public void call(ArrayList<String> list) {
    onListReceived(list);
  }
  
  public void onListReceived(ArrayList<String> list)
  {
    this.activity.initMonthOptions();
  }
}
