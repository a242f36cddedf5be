/*
 * Binds VipActivity's back icon, title text and two buttons by id, attaching a debounced listener
 * to each clickable view that passes the clicked view to the activity's onClick(View). Because all
 * three clickable views share that one method, onClick tells them apart by view id. unbind clears
 * all four fields.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

public class VipActivity$$ViewBinder<T extends VipActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for each clickable id; each id gets its own listener instance,
    // attached right after its field is cast.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new TargetClickListener(this, target));
    target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    // Pay and decline buttons are wired the same way as the back icon, so all three land in the
    // same onClick.
    view = finder.findRequiredView(source, R.id.btn_fukuan, "field 'mBtnFukuan' and method 'onClick'");
    target.mBtnFukuan = finder.castView(view, R.id.btn_fukuan, "field 'mBtnFukuan'");
    view.setOnClickListener(new TargetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_bushiyong, "field 'mBtnBushiyong' and method 'onClick'");
    target.mBtnBushiyong = finder.castView(view, R.id.btn_bushiyong, "field 'mBtnBushiyong'");
    view.setOnClickListener(new TargetClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mBtnFukuan = null;
    target.mBtnBushiyong = null;
  }

  /**
   * Forwards the bound buttons' clicks to the activity's shared onClick.
   */
  static class TargetClickListener extends DebouncingOnClickListener {
    final VipActivity$$ViewBinder binder;
    final VipActivity target;

    TargetClickListener(final VipActivity$$ViewBinder binder, final VipActivity target) {
      super();
      this.binder = binder;
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      // The clicked view is passed on unchanged so onClick can switch on its id; a click inside
      // the debounce window of an earlier one never reaches here.
      this.target.onClick(view);
    }
  }
}
