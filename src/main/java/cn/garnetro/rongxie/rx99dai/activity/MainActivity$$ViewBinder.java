/*
 * Binds MainActivity's location label, content frame and five tab layouts through ButterKnife's
 * Finder, and clears those same fields in unbind. bind looks up each view by id, casts it into the
 * matching field of the target, and gives each of the five tabs its own TargetClickListener that
 * forwards to MainActivity.onClick. unbind only nulls the fields and leaves the listeners on the
 * views.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * This binds the layout views to MainActivity fields and routes the five tab clicks to onClick,
 * using one listener class for all tabs.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup. The text passed to findRequiredView names the field
    // and method, so a missing id produces an error that says which binding failed.
    View view;
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
    target.mFlContent = finder.castView(view, R.id.fl_content, "field 'mFlContent'");
    view = finder.findRequiredView(source, R.id.ll_home, "field 'mLlHome' and method 'onClick'");
    target.mLlHome = finder.castView(view, R.id.ll_home, "field 'mLlHome'");
    // Each tab gets a separate listener instance, but every instance forwards to the same activity
    // method.
    view.setOnClickListener(new TargetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_current_loan, "field 'mLlCurrentLoan' and method 'onClick'");
    target.mLlCurrentLoan = finder.castView(view, R.id.ll_current_loan, "field 'mLlCurrentLoan'");
    view.setOnClickListener(new TargetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_help_loan, "field 'mLlHelpLoan' and method 'onClick'");
    target.mLlHelpLoan = finder.castView(view, R.id.ll_help_loan, "field 'mLlHelpLoan'");
    view.setOnClickListener(new TargetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_mine, "field 'mLlMine' and method 'onClick'");
    target.mLlMine = finder.castView(view, R.id.ll_mine, "field 'mLlMine'");
    view.setOnClickListener(new TargetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_credit_card, "field 'mLlCreditCard' and method 'onClick'");
    target.mLlCreditCard = finder.castView(view, R.id.ll_credit_card, "field 'mLlCreditCard'");
    view.setOnClickListener(new TargetClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared. The click listeners set in bind stay on the views and still
    // hold the activity.
    target.mTvLocation = null;
    target.mFlContent = null;
    target.mLlHome = null;
    target.mLlCurrentLoan = null;
    target.mLlHelpLoan = null;
    target.mLlMine = null;
    target.mLlCreditCard = null;
  }

  /**
   * This sends clicks on the five tabs to MainActivity.onClick, and the debouncing base drops clicks
   * that come too close together.
   */
  static class TargetClickListener extends DebouncingOnClickListener {
    final MainActivity$$ViewBinder binder;
    final MainActivity activity;

    TargetClickListener(final MainActivity$$ViewBinder binder, final MainActivity activity) {
      super();
      this.binder = binder;
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      // All five tabs reach one onClick, which tells them apart by view id.
      this.activity.onClick(view);
    }
  }
}
