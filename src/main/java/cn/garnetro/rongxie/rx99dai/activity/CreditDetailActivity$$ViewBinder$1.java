package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Handles iv_back and passes the clicked view, so onClick can switch on its id.
 */
class CreditDetailActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  private final CreditDetailActivity$$ViewBinder binder;

  private final CreditDetailActivity activity;

  CreditDetailActivity$$ViewBinder$1(CreditDetailActivity$$ViewBinder binder, CreditDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
