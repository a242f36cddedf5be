/*
 * Binds each annotated field of OfferActivity to its view in the layout and sends clicks on the
 * back icon, the three selector rows and the save button to the activity's single onClick. bind
 * looks up each view through the Finder and casts it to the field's type. For the clickable views
 * it also attaches a debouncing listener. unbind clears the same nine fields so the activity no
 * longer holds its view references.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * The binder is generic over T so that subclasses of OfferActivity can use it too, and it writes
 * the fields directly, so those fields must not be private.
 */
public class OfferActivity$$ViewBinder<T extends OfferActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names both the field and the method so the failure message points to what needs the view.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The debouncing listener ignores clicks that arrive while an earlier click is still being
    // handled, so quick repeated taps do not open two dialogs or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The title view only gets its field set, with no click handler.
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mTvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.tv_job, "field 'mTvJob'");
    target.mTvJob = finder.castView(view, R.id.tv_job, "field 'mTvJob'");
    view = finder.findRequiredView(source, R.id.rl_job, "field 'mRlJob' and method 'onClick'");
    target.mRlJob = finder.castView(view, R.id.rl_job, "field 'mRlJob'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shebao, "field 'mTvShebao'");
    target.mTvShebao = finder.castView(view, R.id.tv_shebao, "field 'mTvShebao'");
    view = finder.findRequiredView(source, R.id.rl_shebao, "field 'mRlShebao' and method 'onClick'");
    target.mRlShebao = finder.castView(view, R.id.rl_shebao, "field 'mRlShebao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gongjijin, "field 'mTvGongjijin'");
    target.mTvGongjijin = finder.castView(view, R.id.tv_gongjijin, "field 'mTvGongjijin'");
    view = finder.findRequiredView(source, R.id.rl_gongjijin, "field 'mRlGongjijin' and method 'onClick'");
    target.mRlGongjijin = finder.castView(view, R.id.rl_gongjijin, "field 'mRlGongjijin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Only the fields are cleared here, while the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mTvJob = null;
    target.mRlJob = null;
    target.mTvShebao = null;
    target.mRlShebao = null;
    target.mTvGongjijin = null;
    target.mRlGongjijin = null;
    target.mBtnSave = null;
  }
}
