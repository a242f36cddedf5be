package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JigouShenqingJinduActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final JigouShenqingJinduActivity$$ViewBinder binder;

  final JigouShenqingJinduActivity target;

  JigouShenqingJinduActivity$$ViewBinder$1(JigouShenqingJinduActivity$$ViewBinder binder,
      JigouShenqingJinduActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
