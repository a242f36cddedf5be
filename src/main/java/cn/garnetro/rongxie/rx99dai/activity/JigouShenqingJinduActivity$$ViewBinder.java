/*
 * Binds JigouShenqingJinduActivity's seven view fields to views found by id in source. Only the
 * back icon and the progress row get click listeners, and both forward to the activity's onClick.
 * The shouli button is bound as a field with no listener here. bind must run before the activity
 * reads the fields, and unbind nulls all seven so the views are no longer referenced.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

public class JigouShenqingJinduActivity$$ViewBinder<T extends cn.garnetro.rongxie.rx99dai.activity.JigouShenqingJinduActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new TargetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mTvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_jine_yueshu, "");
    target.mTvJineYueshu = finder.castView(view, R.id.tv_jine_yueshu, "");
    view = finder.findRequiredView(source, R.id.btn_shouli, "field 'mBtnShouli'");
    target.mBtnShouli = finder.castView(view, R.id.btn_shouli, "field 'mBtnShouli'");
    // The progress row is the only clickable view besides the back icon; its description names
    // both the field and the onClick method.
    view = finder.findRequiredView(source, R.id.rl_jindu, "field 'mRlJindu' and method 'onClick'");
    target.mRlJindu = finder.castView(view, R.id.rl_jindu, "field 'mRlJindu'");
    // A fresh debounced listener per view, both ending in the same onClick, which switches on the
    // view id.
    view.setOnClickListener(new TargetClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned, matching it one for one.
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvJineYueshu = null;
    target.mBtnShouli = null;
    target.mRlJindu = null;
  }

  /**
   * ButterKnife's debouncing base class drops a click that arrives while an earlier one is still
   * being dispatched, so a quick double tap does not start two progress requests.
   */
  static class TargetClickListener extends DebouncingOnClickListener {
    final JigouShenqingJinduActivity$$ViewBinder binder;

    final JigouShenqingJinduActivity target;

    TargetClickListener(JigouShenqingJinduActivity$$ViewBinder binder,
        JigouShenqingJinduActivity target) {
      this.binder = binder;
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }
}
