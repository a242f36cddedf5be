package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Handles btn_shenqing through the same onClick(View), told apart from iv_back only by view id.
 */
class CreditDetailActivity$$ViewBinder$2 extends DebouncingOnClickListener {
  private final CreditDetailActivity$$ViewBinder binder;

  private final CreditDetailActivity activity;

  CreditDetailActivity$$ViewBinder$2(CreditDetailActivity$$ViewBinder binder, CreditDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
