package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends iv_back clicks to onClick(); rapid repeat taps are dropped by the debouncing base.
 */
class DetailsActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  private final DetailsActivity$$ViewBinder binder;

  private final DetailsActivity activity;

  DetailsActivity$$ViewBinder$1(DetailsActivity$$ViewBinder binder, DetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
