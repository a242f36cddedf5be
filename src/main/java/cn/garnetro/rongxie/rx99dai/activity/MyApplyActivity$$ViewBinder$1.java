package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyApplyActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final MyApplyActivity$$ViewBinder binder;
  final MyApplyActivity target;

  MyApplyActivity$$ViewBinder$1(MyApplyActivity$$ViewBinder binder, MyApplyActivity target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
