package cn.garnetro.rongxie.rx99dai.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragment$$ViewBinder$7 extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder binder;
  final MineFragment target;

  MineFragment$$ViewBinder$7(MineFragment$$ViewBinder binder, MineFragment target)
  {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view)
  {
    this.target.onClick(view);
  }
}
