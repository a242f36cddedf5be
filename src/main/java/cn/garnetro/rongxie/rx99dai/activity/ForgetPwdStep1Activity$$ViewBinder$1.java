package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdStep1Activity$$ViewBinder$1 extends DebouncingOnClickListener {
  final ForgetPwdStep1Activity$$ViewBinder binder;
  final ForgetPwdStep1Activity target;
  
  ForgetPwdStep1Activity$$ViewBinder$1(ForgetPwdStep1Activity$$ViewBinder binder, ForgetPwdStep1Activity target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View paramView) {
    target.onClick(paramView);
  }
}
