package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IdeaActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final IdeaActivity$$ViewBinder binder;

  final IdeaActivity target;

  IdeaActivity$$ViewBinder$1(IdeaActivity$$ViewBinder binder, IdeaActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
