package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards iv_back clicks to the activity's shared onClick. DebouncingOnClickListener drops rapid
 * repeat clicks.
 */
class NoProductActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final NoProductActivity$$ViewBinder binder;

  final NoProductActivity target;

  NoProductActivity$$ViewBinder$1(NoProductActivity$$ViewBinder binder, NoProductActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
