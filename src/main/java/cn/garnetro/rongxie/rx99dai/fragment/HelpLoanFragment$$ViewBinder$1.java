package cn.garnetro.rongxie.rx99dai.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Forwards clicks on the apply button to the fragment.
class HelpLoanFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final HelpLoanFragment$$ViewBinder binder;
  final HelpLoanFragment target;

  HelpLoanFragment$$ViewBinder$1(HelpLoanFragment$$ViewBinder binder, HelpLoanFragment target) {

    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {

    this.target.onClick();

  }
}
