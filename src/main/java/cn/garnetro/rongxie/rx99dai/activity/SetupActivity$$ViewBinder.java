/*
 * Binds the settings screen's views into the target's fields and sends clicks on the back icon,
 * the three rows and the quit button to the target's single onClick. bind looks up each id in
 * source through the finder and casts it to the field's type; for the clickable ids it also
 * attaches a debouncing listener. unbind only nulls the fields, so bind must run before any field
 * is read.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

public class SetupActivity$$ViewBinder<T extends cn.garnetro.rongxie.rx99dai.activity.SetupActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error Butterknife raises when the id is not found
    // in source, so a layout without iv_back makes bind fail here.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // Butterknife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled in the same frame, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Label views only get a field and no listener, because the activity's onClick is wired to the
    // rows and buttons, not their texts.
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mTvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.tv_guanyu, "field 'mTvGuanyu'");
    target.mTvGuanyu = finder.castView(view, R.id.tv_guanyu, "field 'mTvGuanyu'");
    view = finder.findRequiredView(source, R.id.ll_guanyu, "field 'mLlGuanyu' and method 'onClick'");
    target.mLlGuanyu = finder.castView(view, R.id.ll_guanyu, "field 'mLlGuanyu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yijian, "field 'mTvYijian'");
    target.mTvYijian = finder.castView(view, R.id.tv_yijian, "field 'mTvYijian'");
    view = finder.findRequiredView(source, R.id.ll_yijian, "field 'mLlYijian' and method 'onClick'");
    target.mLlYijian = finder.castView(view, R.id.ll_yijian, "field 'mLlYijian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xiugai, "field 'mTvXiugai'");
    target.mTvXiugai = finder.castView(view, R.id.tv_xiugai, "field 'mTvXiugai'");
    view = finder.findRequiredView(source, R.id.ll_xiugai, "field 'mLlXiugai' and method 'onClick'");
    target.mLlXiugai = finder.castView(view, R.id.ll_xiugai, "field 'mLlXiugai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_quit, "field 'mBtnQuit' and method 'onClick'");
    target.mBtnQuit = finder.castView(view, R.id.btn_quit, "field 'mBtnQuit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mTvGuanyu = null;
    target.mLlGuanyu = null;
    target.mTvYijian = null;
    target.mLlYijian = null;
    target.mTvXiugai = null;
    target.mLlXiugai = null;
    target.mBtnQuit = null;
  }
}
