/*
 * Binds the second forgot-password screen's views into its activity. bind casts six required views
 * into fields and attaches one forwarding click listener each to back, next and get-code, all
 * routed to the activity's onClick. unbind nulls all six fields. Binding must happen before the
 * activity reads its views, and unbind ends their use.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

public class ForgetPwdStep2Activity$$ViewBinder<T extends ForgetPwdStep2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new TargetClickListener(this, target));
    target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    // The phone field is bound without a click listener because the activity fills it in and
    // disables it.
    target.mEtPhoneNumber = finder.castView(finder.findRequiredView(source, R.id.et_phone_number, "field 'mEtPhoneNumber'"), R.id.et_phone_number, "field 'mEtPhoneNumber'");
    target.mEtYanzhengCode = finder.castView(finder.findRequiredView(source, R.id.et_yanzheng_code, "field 'mEtYanzhengCode'"), R.id.et_yanzheng_code, "field 'mEtYanzhengCode'");
    // The view local is reused for each clickable view, so each listener goes onto the view that
    // was just found.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
    view.setOnClickListener(new TargetClickListener(this, target));
    // findRequiredView fails with this description if btn_get_code is missing from the layout.
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onClick'");
    target.mBtnGetCode = finder.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'");
    view.setOnClickListener(new TargetClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mEtPhoneNumber = null;
    target.mEtYanzhengCode = null;
    target.mBtnNext = null;
    target.mBtnGetCode = null;
  }

  /**
   * Extends the debouncing listener so rapid repeat taps are dropped. doClick sends each accepted
   * click to the activity's onClick.
   */
  static class TargetClickListener extends DebouncingOnClickListener {
    final ForgetPwdStep2Activity$$ViewBinder binder;
    final ForgetPwdStep2Activity target;

    TargetClickListener(ForgetPwdStep2Activity$$ViewBinder binder, ForgetPwdStep2Activity target) {
      this.binder = binder;
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }
}
