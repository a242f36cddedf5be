package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipFinalActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final VipFinalActivity$$ViewBinder binder;
  final VipFinalActivity target;

  VipFinalActivity$$ViewBinder$1(VipFinalActivity$$ViewBinder binder, VipFinalActivity target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick();
  }
}
