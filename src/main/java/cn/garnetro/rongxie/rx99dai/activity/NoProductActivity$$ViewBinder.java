/*
 * Connects NoProductActivity's annotated fields and click handler to views in its layout through
 * ButterKnife. bind looks up each required view by id in the given source, casts it into the
 * matching target field, and attaches a listener to the three clickable views. unbind nulls every
 * field that bind set. The activity's own bindViews and unbindViews calls are what drive this
 * pair.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

public class NoProductActivity$$ViewBinder<T extends NoProductActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source. The description string names
    // the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // Each clickable view gets its own listener instance. All of them call the same
    // target.onClick, which tells the views apart by id.
    view.setOnClickListener(new TargetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mTvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.btn_fanhui, "field 'mBtnFanhui' and method 'onClick'");
    target.mBtnFanhui = finder.castView(view, R.id.btn_fanhui, "field 'mBtnFanhui'");
    view.setOnClickListener(new TargetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_cur_loan, "field 'mBtnCurLoan' and method 'onClick'");
    target.mBtnCurLoan = finder.castView(view, R.id.btn_cur_loan, "field 'mBtnCurLoan'");
    view.setOnClickListener(new TargetClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to views after unbinding. Any later
    // access to them yields null.
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mTvContent = null;
    target.mBtnFanhui = null;
    target.mBtnCurLoan = null;
  }

  /**
   * Forwards iv_back, btn_fanhui and btn_cur_loan clicks to the activity's shared onClick.
   * DebouncingOnClickListener drops rapid repeat clicks.
   */
  static class TargetClickListener extends DebouncingOnClickListener {
    final NoProductActivity$$ViewBinder binder;
    final NoProductActivity target;

    TargetClickListener(final NoProductActivity$$ViewBinder binder, final NoProductActivity target) {
      super();
      this.binder = binder;
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      this.target.onClick(view);
    }
  }
}
