/*
 * Binds the city picker's views into the activity's fields. `bind` finds and casts the back icon,
 * title, city list, letter index bar and current-letter label, and sends back-icon clicks to the
 * activity's no-argument `onClick`. `unbind` nulls the same five fields.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.QuickIndexBar;

public class LocationActivity$$ViewBinder<T extends LocationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The debounced listener lets a rapid double tap on back call `onClick`, and so `finish()`,
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mTvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.lv_location, "field 'mLvLocation'");
    target.mLvLocation = finder.castView(view, R.id.lv_location, "field 'mLvLocation'");
    view = finder.findRequiredView(source, R.id.qib_letter, "field 'mQib'");
    target.mQib = finder.castView(view, R.id.qib_letter, "field 'mQib'");
    // The id and the field name differ here; the view is cast into the `currentIndex` field.
    view = finder.findRequiredView(source, R.id.tv_current_indeax, "field 'currentIndex'");
    target.currentIndex = finder.castView(view, R.id.tv_current_indeax, "field 'currentIndex'");
  }

  @Override
  public void unbind(T target) {
    // After this, the fields are null; any delayed work that touches them must be cancelled first.
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mLvLocation = null;
    target.mQib = null;
    target.currentIndex = null;
  }
}
