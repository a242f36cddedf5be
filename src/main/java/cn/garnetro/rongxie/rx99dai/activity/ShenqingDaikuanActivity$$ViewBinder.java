/*
 * Connects ShenqingDaikuanActivity's four view fields to views looked up by id in the source, and
 * routes back-icon clicks through a debounced listener to the activity's no-argument onClick. bind
 * must run before the fields are used, and unbind nulls the same four fields so the activity drops
 * its view references.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

public class ShenqingDaikuanActivity$$ViewBinder<T extends ShenqingDaikuanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and the quoted text names the field and
    // method in that error. The view is kept in a local so the listener can be attached after the
    // cast.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new TargetClickListener(this, target));
    target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mWebView = finder.castView(finder.findRequiredView(source, R.id.wb_details, "field 'mWebView'"), R.id.wb_details, "field 'mWebView'");
    target.mTvLiulanqi = finder.castView(finder.findRequiredView(source, R.id.tv_liulanqi, ""), R.id.tv_liulanqi, "");
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mWebView = null;
    target.mTvLiulanqi = null;
  }

  /**
   * Forwards iv_back clicks to the activity's onClick.
   */
  static class TargetClickListener extends DebouncingOnClickListener {
    final ShenqingDaikuanActivity$$ViewBinder binder;
    final ShenqingDaikuanActivity target;

    TargetClickListener(final ShenqingDaikuanActivity$$ViewBinder binder, final ShenqingDaikuanActivity target) {
      super();
      this.binder = binder;
      this.target = target;
    }

    /**
     * DebouncingOnClickListener drops clicks that arrive before it re-enables itself after the
     * previous one, so a quick double tap finishes the activity once.
     */
    @Override
    public void doClick(View view) {
      this.target.onClick();
    }
  }
}
