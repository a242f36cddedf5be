/*
 * Binds the views of MyApplyActivity's layout into its annotated fields, wires click handling, and
 * clears those fields again on unbind. bind looks up each required view by id in the source and
 * casts it into the matching field. For the back button and the two tab labels it also attaches a
 * listener that forwards every click to the activity's single onClick, which switches on the view
 * id.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

public class MyApplyActivity$$ViewBinder<T extends MyApplyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted description if the id is absent from the inflated layout, so
   * the layout and the annotated fields must stay in step. The local variable view is reused for
   * every id.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mTvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.tv_help, "field 'mTvHelp' and method 'onClick'");
    target.mTvHelp = finder.castView(view, R.id.tv_help, "field 'mTvHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_current, "field 'mTvCurrent' and method 'onClick'");
    target.mTvCurrent = finder.castView(view, R.id.tv_current, "field 'mTvCurrent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.listViewHelp, "field 'mListViewHelp'");
    target.mListViewHelp = finder.castView(view, R.id.listViewHelp, "field 'mListViewHelp'");
    view = finder.findRequiredView(source, R.id.listViewCur, "field 'mListViewCur'");
    target.mListViewCur = finder.castView(view, R.id.listViewCur, "field 'mListViewCur'");
    view = finder.findRequiredView(source, R.id.progress_wheel, "field 'mProgressWheel'");
    target.mProgressWheel = finder.castView(view, R.id.progress_wheel, "field 'mProgressWheel'");
  }

  /**
   * Nulls every bound field. Responses that arrive after this runs see null views, which is why
   * the activity's callbacks check mProgressWheel for null.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mTvHelp = null;
    target.mTvCurrent = null;
    target.mListViewHelp = null;
    target.mListViewCur = null;
    target.mProgressWheel = null;
  }
}
