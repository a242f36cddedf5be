package cn.garnetro.rongxie.rx99dai.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to HomeFragment.onClick; rapid repeat clicks are dropped.
 */
class HomeFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final HomeFragment$$ViewBinder binder;
  final HomeFragment target;

  HomeFragment$$ViewBinder$1(HomeFragment$$ViewBinder binder, HomeFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
