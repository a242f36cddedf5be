/*
 * Attaches a HomeFragment's view fields to the views of an inflated layout and detaches them
 * again. bind looks up each id in source through the finder, casts the view to the field's type
 * and stores it on target. The office-people row and the card row also get a click listener that
 * forwards to target.onClick. unbind sets the same eleven fields back to null, so any fragment
 * callback that can run after unbinding has to null-check them.
 */
package cn.garnetro.rongxie.rx99dai.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description names
    // the field in the message. Every listed id must therefore exist in the fragment's layout, and
    // castView reports the same description if the view has another type.
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.vp_home, "field 'mViewPager'"), R.id.vp_home, "field 'mViewPager'");
    target.mProgressWheel = finder.castView(finder.findRequiredView(source, R.id.progress_wheel, "field 'mProgressWheel'"), R.id.progress_wheel, "field 'mProgressWheel'");
    target.mLlAllPoints = finder.castView(finder.findRequiredView(source, R.id.ll_all_points, "field 'mLlAllPoints'"), R.id.ll_all_points, "field 'mLlAllPoints'");
    target.mIvPointFocus = finder.castView(finder.findRequiredView(source, R.id.iv_point_focus, "field 'mIvPointFocus'"), R.id.iv_point_focus, "field 'mIvPointFocus'");
    target.mCurrentGridView = finder.castView(finder.findRequiredView(source, R.id.home_gv, "field 'mCurrentGridView'"), R.id.home_gv, "field 'mCurrentGridView'");
    // The view is held in a local because it is used twice: once as the field value and once as
    // the owner of the click listener.
    view = finder.findRequiredView(source, R.id.ll_office_people, "field 'mLlOfficePeople' and method 'onClick'");
    target.mLlOfficePeople = finder.castView(view, R.id.ll_office_people, "field 'mLlOfficePeople'");
    // DebouncingOnClickListener ignores further clicks until its re-enable step has run on the
    // main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mHelpGridView = finder.castView(finder.findRequiredView(source, R.id.home_gv_help, "field 'mHelpGridView'"), R.id.home_gv_help, "field 'mHelpGridView'");
    target.mCardGridView = finder.castView(finder.findRequiredView(source, R.id.home_gv_card, "field 'mCardGridView'"), R.id.home_gv_card, "field 'mCardGridView'");
    view = finder.findRequiredView(source, R.id.ll_card, "field 'mLlCard' and method 'onClick'");
    target.mLlCard = finder.castView(view, R.id.ll_card, "field 'mLlCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCurContent = finder.castView(finder.findRequiredView(source, R.id.tv_cur_content, "field 'mTvCurContent'"), R.id.tv_cur_content, "field 'mTvCurContent'");
    target.mTvHelpContent = finder.castView(finder.findRequiredView(source, R.id.tv_help_content, "field 'mTvHelpContent'"), R.id.tv_help_content, "field 'mTvHelpContent'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners set in bind stay attached to their
    // views.
    target.mViewPager = null;
    target.mProgressWheel = null;
    target.mLlAllPoints = null;
    target.mIvPointFocus = null;
    target.mCurrentGridView = null;
    target.mLlOfficePeople = null;
    target.mHelpGridView = null;
    target.mCardGridView = null;
    target.mLlCard = null;
    target.mTvCurContent = null;
    target.mTvHelpContent = null;
  }
}
