/*
 * Binds the first forgot-password screen's views into its activity. bind finds each required view
 * by id, casts it into the matching activity field, and gives the back and next views a listener
 * that forwards to the activity's onClick. unbind clears the same four fields, so they are only
 * usable between the two calls.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

public class ForgetPwdStep1Activity$$ViewBinder<T extends ForgetPwdStep1Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so every listed view must exist.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // Back and next share one listener class, and the activity's onClick tells them apart by view
    // id.
    view.setOnClickListener(new TargetClickListener(this, target));
    target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mEtPhoneNumber = finder.castView(finder.findRequiredView(source, R.id.et_phone_number, "field 'mEtPhoneNumber'"), R.id.et_phone_number, "field 'mEtPhoneNumber'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
    view.setOnClickListener(new TargetClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mEtPhoneNumber = null;
    target.mBtnNext = null;
  }

  /**
   * The debouncing base class drops rapid repeat taps and hands the remaining ones to doClick,
   * which forwards to the target.
   */
  static class TargetClickListener extends DebouncingOnClickListener {
    final ForgetPwdStep1Activity$$ViewBinder binder;
    final ForgetPwdStep1Activity target;

    TargetClickListener(ForgetPwdStep1Activity$$ViewBinder binder, ForgetPwdStep1Activity target) {
      this.binder = binder;
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }
}
