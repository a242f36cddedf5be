package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdStep2Activity$$ViewBinder$2 extends DebouncingOnClickListener {
  final ForgetPwdStep2Activity$$ViewBinder binder;
  final ForgetPwdStep2Activity target;
  
  ForgetPwdStep2Activity$$ViewBinder$2(ForgetPwdStep2Activity$$ViewBinder binder, ForgetPwdStep2Activity target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View paramView) {
    target.onClick(paramView);
  }
}
