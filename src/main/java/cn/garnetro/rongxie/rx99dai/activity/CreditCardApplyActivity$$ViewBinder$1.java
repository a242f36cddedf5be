package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes iv_back clicks to onClick(). The debouncing base drops repeat taps before the next frame,
 * so finish() does not run twice.
 */
class CreditCardApplyActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  private final CreditCardApplyActivity$$ViewBinder binder;

  private final CreditCardApplyActivity activity;

  CreditCardApplyActivity$$ViewBinder$1(CreditCardApplyActivity$$ViewBinder binder, CreditCardApplyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
