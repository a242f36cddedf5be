/*
 * Wires the activity's views. bind looks up six required views in the source by resource id and
 * casts each into the matching field of the target. It also hooks the back and upload views to the
 * target's onClick. unbind sets those same six fields back to null. bind must run before the
 * activity touches any of these fields, and after unbind they are null again.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.ProgressWheel;

public class MaterialDetailsActivity$$ViewBinder<T extends MaterialDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back view is kept in a local so that one instance gets both the field and a click
    // listener. The description string names both, for use in the lookup's error message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Each tap on the back view is passed to the target's single onClick, which tells the views
      // apart by id.
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mTvEmpty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'mTvEmpty'"), R.id.tv_empty, "field 'mTvEmpty'");
    target.mProgressWheel = finder.castView(finder.findRequiredView(source, R.id.progress_wheel, "field 'mProgressWheel'"), R.id.progress_wheel, "field 'mProgressWheel'");
    target.mGvDetail = finder.castView(finder.findRequiredView(source, R.id.gv_detail, "field 'mGvDetail'"), R.id.gv_detail, "field 'mGvDetail'");
    view = finder.findRequiredView(source, R.id.btn_upload, "field 'mBtnUpload' and method 'onClick'");
    target.mBtnUpload = finder.castView(view, R.id.btn_upload, "field 'mBtnUpload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only fields are cleared here; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mTvEmpty = null;
    target.mProgressWheel = null;
    target.mGvDetail = null;
    target.mBtnUpload = null;
  }
}
