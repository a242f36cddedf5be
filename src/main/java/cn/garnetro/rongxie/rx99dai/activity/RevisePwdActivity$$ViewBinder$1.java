package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RevisePwdActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final RevisePwdActivity$$ViewBinder binder;

  final RevisePwdActivity target;

  RevisePwdActivity$$ViewBinder$1(final RevisePwdActivity$$ViewBinder binder, final RevisePwdActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
