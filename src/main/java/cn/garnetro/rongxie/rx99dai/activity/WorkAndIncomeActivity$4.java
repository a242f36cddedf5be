package cn.garnetro.rongxie.rx99dai.activity;

import cn.garnetro.rongxie.rx99dai.entity.Cheese;

import java.util.ArrayList;

import rx.functions.Action1;

class WorkAndIncomeActivity$4 implements Action1<ArrayList<String>> {
  final WorkAndIncomeActivity activity;

  WorkAndIncomeActivity$4(WorkAndIncomeActivity activity) { this.activity = activity; }
  
  @Override
  public void call(ArrayList<String> list) {
    addYears(list);
  }
  
  public void addYears(ArrayList<String> list) {
    for (String year : Cheese.YEAR) {
      this.activity.years.add(year);
    }
  }
}
