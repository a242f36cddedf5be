package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on rl_leixing to HelpLoanStep1Activity.onClick, which opens the loan
 * type selection dialog.
 */
class HelpLoanStep1Activity$$ViewBinder$5 extends DebouncingOnClickListener {
    final HelpLoanStep1Activity$$ViewBinder binder;
    final HelpLoanStep1Activity target;

    HelpLoanStep1Activity$$ViewBinder$5(HelpLoanStep1Activity$$ViewBinder binder, HelpLoanStep1Activity helpLoanStep1Activity) {
        this.binder = binder;
        this.target = helpLoanStep1Activity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
