/*
 * Binds DetailsActivity's back icon, web view and title text to iv_back, wb_details and
 * tv_titlebar_title. Taps on the back icon go through a debouncing listener to the activity's
 * no-argument onClick. unbind nulls the same three fields.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

public class DetailsActivity$$ViewBinder<T extends DetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new TargetClickListener(this, target));
    // mWebView maps to wb_details rather than webView, so this screen's layout must provide that
    // id.
    target.mWebView = finder.castView(finder.findRequiredView(source, R.id.wb_details, "field 'mWebView'"), R.id.wb_details, "field 'mWebView'");
    target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mWebView = null;
    target.mTvTitlebarTitle = null;
  }

  static class TargetClickListener extends DebouncingOnClickListener {
    private final DetailsActivity$$ViewBinder binder;

    private final DetailsActivity activity;

    TargetClickListener(DetailsActivity$$ViewBinder binder, DetailsActivity activity) {
      this.binder = binder;
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      // Ignores the clicked view, since only iv_back is wired to this listener.
      activity.onClick();
    }
  }
}
