/*
 * Wires CreditCardApplyActivity's back icon, title text and web view to the layout views iv_back,
 * tv_titlebar_title and webView. Taps on the back icon go to the activity's no-argument onClick.
 * bind finds each id as a required view in source, casts it into the target field and attaches the
 * click listener. unbind nulls the same three fields.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.AdvancedWebView;

public class CreditCardApplyActivity$$ViewBinder<T extends CreditCardApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener filters rapid repeat taps before it calls doClick, so one burst of
    // taps reaches onClick once.
    view.setOnClickListener(new TargetClickListener(this, target));
    target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mWebView = finder.castView(finder.findRequiredView(source, R.id.webView, "field 'mWebView'"), R.id.webView, "field 'mWebView'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind sets. Any field added to bind needs a matching line
    // here, or the activity keeps holding that view.
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mWebView = null;
  }

  static class TargetClickListener extends DebouncingOnClickListener {
    private final CreditCardApplyActivity$$ViewBinder binder;

    private final CreditCardApplyActivity activity;

    TargetClickListener(CreditCardApplyActivity$$ViewBinder binder, CreditCardApplyActivity activity) {
      this.binder = binder;
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onClick();
    }
  }
}
