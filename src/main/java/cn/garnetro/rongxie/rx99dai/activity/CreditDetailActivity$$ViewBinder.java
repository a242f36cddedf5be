/*
 * Connects CreditDetailActivity's fourteen annotated fields to views in its layout. Taps on the
 * back icon and the apply button go to the activity's onClick(View). bind resolves each id in
 * source as a required view, casts it to the field's declared type and stores it in the target;
 * each of the two clickable views gets its own debouncing listener. unbind nulls every field that
 * bind set.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

public class CreditDetailActivity$$ViewBinder<T extends CreditDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds a view only for the two bindings that need both a field and a listener. The rest are
    // found and cast in one expression.
    View view;
    // The description names both the field and the method, so an error for a missing iv_back says
    // which binding needed it.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new TargetClickListener(this, target));
    // castView converts to the field's declared type. A layout view of another class fails binding
    // with this field named.
    target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mTvAddMore = finder.castView(finder.findRequiredView(source, R.id.tv_add_more, "field 'mTvAddMore'"), R.id.tv_add_more, "field 'mTvAddMore'");
    target.mIvIcon = finder.castView(finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'"), R.id.iv_icon, "field 'mIvIcon'");
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mIvTuijian = finder.castView(finder.findRequiredView(source, R.id.iv_tuijian, "field 'mIvTuijian'"), R.id.iv_tuijian, "field 'mIvTuijian'");
    target.mTvKazhong = finder.castView(finder.findRequiredView(source, R.id.tv_kazhong, "field 'mTvKazhong'"), R.id.tv_kazhong, "field 'mTvKazhong'");
    target.mLlCrowd = finder.castView(finder.findRequiredView(source, R.id.ll_crowd, "field 'mLlCrowd'"), R.id.ll_crowd, "field 'mLlCrowd'");
    target.mTvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'"), R.id.tv_count, "field 'mTvCount'");
    target.mTvZhuyaoYoushi = finder.castView(finder.findRequiredView(source, R.id.tv_zhuyao_youshi, "field 'mTvZhuyaoYoushi'"), R.id.tv_zhuyao_youshi, "field 'mTvZhuyaoYoushi'");
    target.mTvJibenXinxi = finder.castView(finder.findRequiredView(source, R.id.tv_jiben_xinxi, "field 'mTvJibenXinxi'"), R.id.tv_jiben_xinxi, "field 'mTvJibenXinxi'");
    target.mTvFeiyongShuoming = finder.castView(finder.findRequiredView(source, R.id.tv_feiyong_shuoming, "field 'mTvFeiyongShuoming'"), R.id.tv_feiyong_shuoming, "field 'mTvFeiyongShuoming'");
    target.mTvShenqingTiaojian = finder.castView(finder.findRequiredView(source, R.id.tv_shenqing_tiaojian, "field 'mTvShenqingTiaojian'"), R.id.tv_shenqing_tiaojian, "field 'mTvShenqingTiaojian'");
    // The apply button takes the same find, cast and listen steps as iv_back, each with its own
    // listener instance.
    view = finder.findRequiredView(source, R.id.btn_shenqing, "field 'mBtnShenqing' and method 'onClick'");
    target.mBtnShenqing = finder.castView(view, R.id.btn_shenqing, "field 'mBtnShenqing'");
    view.setOnClickListener(new TargetClickListener(this, target));
  }

  /**
   * Only fields are cleared. The listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mTvAddMore = null;
    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mIvTuijian = null;
    target.mTvKazhong = null;
    target.mLlCrowd = null;
    target.mTvCount = null;
    target.mTvZhuyaoYoushi = null;
    target.mTvJibenXinxi = null;
    target.mTvFeiyongShuoming = null;
    target.mTvShenqingTiaojian = null;
    target.mBtnShenqing = null;
  }

  /**
   * Handles iv_back and passes the clicked view, so onClick can switch on its id.
   * Handles btn_shenqing through the same onClick(View), told apart from iv_back only by view id.
   */
  static class TargetClickListener extends DebouncingOnClickListener {
    private final CreditDetailActivity$$ViewBinder binder;

    private final CreditDetailActivity activity;

    TargetClickListener(CreditDetailActivity$$ViewBinder binder, CreditDetailActivity activity) {
      this.binder = binder;
      this.activity = activity;
    }

    /**
     * Reached through DebouncingOnClickListener's click handling, which filters rapid repeat taps
     * first.
     */
    @Override
    public void doClick(View view) {
      activity.onClick(view);
    }
  }
}
