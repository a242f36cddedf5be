/*
 * Connects IdeaActivity's view fields to the views found by id in source, and routes clicks on the
 * back icon and the submit button to the activity's onClick. The description strings name the
 * field and method that ButterKnife reports if a required view is absent. bind has to run before
 * the activity reads any field. unbind nulls the same five fields so the activity stops holding
 * the views.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

public class IdeaActivity$$ViewBinder<T extends cn.garnetro.rongxie.rx99dai.activity.IdeaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // Each clickable view gets its own listener instance, but both forward to the one onClick,
    // which tells them apart by view id.
    view.setOnClickListener(new TargetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mTvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.et_yijian, "");
    target.mEtYijian = finder.castView(view, R.id.et_yijian, "");
    view = finder.findRequiredView(source, R.id.et_number, "field 'mEtNumber'");
    target.mEtNumber = finder.castView(view, R.id.et_number, "field 'mEtNumber'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view.setOnClickListener(new TargetClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mEtYijian = null;
    target.mEtNumber = null;
    target.mBtnSubmit = null;
  }

  /**
   * ButterKnife's debouncing base class ignores a click that arrives while an earlier one is still
   * being dispatched, so a quick double tap on submit does not call onClick twice.
   */
  static class TargetClickListener extends DebouncingOnClickListener {
    final IdeaActivity$$ViewBinder binder;

    final IdeaActivity target;

    TargetClickListener(IdeaActivity$$ViewBinder binder, IdeaActivity target) {
      this.binder = binder;
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }
}
