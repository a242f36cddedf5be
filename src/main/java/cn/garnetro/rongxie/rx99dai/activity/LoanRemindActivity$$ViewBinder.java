/*
 * Binds the loan reminder screen's views into the activity's fields. `bind` finds each required
 * view by id, casts it into its field, and sends clicks on the back icon and the add-more text to
 * the activity's `onClick`. `unbind` clears the same five fields.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.ProgressWheel;

public class LoanRemindActivity$$ViewBinder<T extends LoanRemindActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` throws if the id is missing from the layout; the description string is
    // used in that error message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // A `DebouncingOnClickListener` ignores a click that arrives while an earlier one is still
    // being handled, so a double tap reaches `onClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mTvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.tv_add_more, "field 'mTvAddMore' and method 'onClick'");
    target.mTvAddMore = finder.castView(view, R.id.tv_add_more, "field 'mTvAddMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_remind, "field 'mLvRemind'");
    target.mLvRemind = finder.castView(view, R.id.lv_remind, "field 'mLvRemind'");
    view = finder.findRequiredView(source, R.id.progress_wheel, "field 'mProgressWheel'");
    target.mProgressWheel = finder.castView(view, R.id.progress_wheel, "field 'mProgressWheel'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the activity's hold on the views, so any code that runs after
    // unbinding must null-check them.
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mTvAddMore = null;
    target.mLvRemind = null;
    target.mProgressWheel = null;
  }
}
