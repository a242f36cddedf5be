/*
 * Connects OtherInfoActivity's view fields to the views in its layout through ButterKnife's
 * Finder, and gives the clickable rows and buttons debounced click listeners that all call the
 * activity's one onClick(View) handler. bind looks up each id with findRequiredView and casts it
 * with castView to the field's declared type; where a view also takes clicks, the listener goes on
 * the same View object that was just assigned. unbind drops the activity's references to those
 * same views, so the two calls form a pair: bind needs a source whose layout is already in place,
 * and unbind runs when those views are no longer in use. The description string passed with each
 * lookup is the label the Finder puts in the error it raises when an id is missing or has the
 * wrong type.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * T is bounded by OtherInfoActivity, so one binder serves that activity or any subclass; it writes
 * target's fields directly, so those fields must stay non-private and in this package.
 */
public class OtherInfoActivity$$ViewBinder<T extends OtherInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup because the listener for an id must be set on the exact
    // View just found, before the next lookup overwrites it.
    View view;
    // iv_back is both a field and a click source; the lookup is shared and the listener is added
    // after the cast succeeds.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // ButterKnife's DebouncingOnClickListener keeps an enabled flag shared by every such listener
    // and turns it back on with a post to the main thread, so a fast double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this method forwards to the same target.onClick, which dispatches on
        // v.getId(); a new clickable id needs both a listener here and a case in that switch.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mTvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.tv_xueli, "");
    target.mTvXueli = finder.castView(view, R.id.tv_xueli, "");
    // The listener goes on the row container rather than on its TextView, so a tap anywhere on the
    // row opens the picker.
    view = finder.findRequiredView(source, R.id.rl_xueli, "field 'mRlXueli' and method 'onClick'");
    target.mRlXueli = finder.castView(view, R.id.rl_xueli, "");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hunyin, "field 'mTvHunyin'");
    target.mTvHunyin = finder.castView(view, R.id.tv_hunyin, "field 'mTvHunyin'");
    view = finder.findRequiredView(source, R.id.rl_hunyin, "field 'mRlHunyin' and method 'onClick'");
    target.mRlHunyin = finder.castView(view, R.id.rl_hunyin, "field 'mRlHunyin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Edit fields get no listener; their text is only read when the activity gathers the form on
    // submit.
    view = finder.findRequiredView(source, R.id.et_xky_shu, "");
    target.mEtXkyShu = finder.castView(view, R.id.et_xky_shu, "");
    view = finder.findRequiredView(source, R.id.et_zuigao_edu, "");
    target.mEtZuigaoEdu = finder.castView(view, R.id.et_zuigao_edu, "");
    view = finder.findRequiredView(source, R.id.et_baoxian_nianxian, "field 'mEtBaoxianNianxian'");
    target.mEtBaoxianNianxian = finder.castView(view, R.id.et_baoxian_nianxian, "field 'mEtBaoxianNianxian'");
    view = finder.findRequiredView(source, R.id.et_nianjiao_baoxian, "");
    target.mEtNianjiaoBaoxian = finder.castView(view, R.id.et_nianjiao_baoxian, "");
    view = finder.findRequiredView(source, R.id.tv_bc_shengxiao_sj, "field 'mTvBcShengxiaoSj'");
    target.mTvBcShengxiaoSj = finder.castView(view, R.id.tv_bc_shengxiao_sj, "field 'mTvBcShengxiaoSj'");
    view = finder.findRequiredView(source, R.id.rl_bx_shengxiao_sj, "field 'mRlBxShengxiaoSj' and method 'onClick'");
    target.mRlBxShengxiaoSj = finder.castView(view, R.id.rl_bx_shengxiao_sj, "field 'mRlBxShengxiaoSj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xuyao_zhebiqian, "");
    target.mTvXuyaoZhebiqian = finder.castView(view, R.id.tv_xuyao_zhebiqian, "");
    // rl_xuyao_zhebiqian is clickable like the other rl_ rows, and its click is handled by the
    // same switch.
    view = finder.findRequiredView(source, R.id.rl_xuyao_zhebiqian, "");
    target.mRlXuyaoZhebiqian = finder.castView(view, R.id.rl_xuyao_zhebiqian, "");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_daikuan_yongtu, "");
    target.mEtDaikuanYongtu = finder.castView(view, R.id.et_daikuan_yongtu, "");
    // btn_tijiao and btn_tiaoguo both route through onClick; the debounce above is what keeps a
    // double tap on btn_tijiao from posting twice.
    view = finder.findRequiredView(source, R.id.btn_tijiao, "field 'mBtnTijiao' and method 'onClick'");
    target.mBtnTijiao = finder.castView(view, R.id.btn_tijiao, "");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_tiaoguo, "field 'mBtnTiaoguo' and method 'onClick'");
    target.mBtnTiaoguo = finder.castView(view, R.id.btn_tiaoguo, "");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ll_ containers are bound only so initData can change their visibility; none of them
    // takes clicks.
    view = finder.findRequiredView(source, R.id.ll_xyk_shu, "");
    target.mLlXykShu = finder.castView(view, R.id.ll_xyk_shu, "");
    view = finder.findRequiredView(source, R.id.ll_danka_edu, "field 'mLlDankaEdu'");
    target.mLlDankaEdu = finder.castView(view, R.id.ll_danka_edu, "field 'mLlDankaEdu'");
    view = finder.findRequiredView(source, R.id.et_fangchan_jiage, "field 'mEtFangchanJiage'");
    target.mEtFangchanJiage = finder.castView(view, R.id.et_fangchan_jiage, "field 'mEtFangchanJiage'");
    view = finder.findRequiredView(source, R.id.ll_fangchan_jiage, "field 'mLlFangchanJiage'");
    target.mLlFangchanJiage = finder.castView(view, R.id.ll_fangchan_jiage, "field 'mLlFangchanJiage'");
    view = finder.findRequiredView(source, R.id.tv_fangchan_fkfs, "field 'mTvFangchanFkfs'");
    target.mTvFangchanFkfs = finder.castView(view, R.id.tv_fangchan_fkfs, "field 'mTvFangchanFkfs'");
    view = finder.findRequiredView(source, R.id.rl_fangchan_fkfs, "field 'mRlFangchanFkfs' and method 'onClick'");
    target.mRlFangchanFkfs = finder.castView(view, R.id.rl_fangchan_fkfs, "field 'mRlFangchanFkfs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fangchan_fkfs, "field 'mLlFangchanFkfs'");
    target.mLlFangchanFkfs = finder.castView(view, R.id.ll_fangchan_fkfs, "field 'mLlFangchanFkfs'");
    view = finder.findRequiredView(source, R.id.et_siche_jiage, "field 'mEtSicheJiage'");
    target.mEtSicheJiage = finder.castView(view, R.id.et_siche_jiage, "field 'mEtSicheJiage'");
    view = finder.findRequiredView(source, R.id.ll_siche_jiage, "field 'mLlSicheJiage'");
    target.mLlSicheJiage = finder.castView(view, R.id.ll_siche_jiage, "field 'mLlSicheJiage'");
    view = finder.findRequiredView(source, R.id.tv_siche_fkfs, "");
    target.mTvSicheFkfs = finder.castView(view, R.id.tv_siche_fkfs, "");
    view = finder.findRequiredView(source, R.id.rl_siche_fkfs, "field 'mRlSicheFkfs' and method 'onClick'");
    target.mRlSicheFkfs = finder.castView(view, R.id.rl_siche_fkfs, "");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_siche_fkfs, "");
    target.mLlSicheFkfs = finder.castView(view, R.id.ll_siche_fkfs, "");
    view = finder.findRequiredView(source, R.id.tv_siche_djsj, "");
    target.mTvSicheDjsj = finder.castView(view, R.id.tv_siche_djsj, "");
    view = finder.findRequiredView(source, R.id.rl_siche_djsj, "field 'mRlSicheDjsj' and method 'onClick'");
    target.mRlSicheDjsj = finder.castView(view, R.id.rl_siche_djsj, "");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_siche_djsj, "");
    target.mLlSicheDjsj = finder.castView(view, R.id.ll_siche_djsj, "");
    view = finder.findRequiredView(source, R.id.ll_baoxian_nianxian, "field 'mLlBaoxianNianxian'");
    target.mLlBaoxianNianxian = finder.castView(view, R.id.ll_baoxian_nianxian, "field 'mLlBaoxianNianxian'");
    view = finder.findRequiredView(source, R.id.ll_nianjiao_baoxian, "");
    target.mLlNianjiaoBaoxian = finder.castView(view, R.id.ll_nianjiao_baoxian, "");
    view = finder.findRequiredView(source, R.id.ll_bx_shengxiao_shijian, "field 'mLlBxShengxiaoShijian'");
    target.mLlBxShengxiaoShijian = finder.castView(view, R.id.ll_bx_shengxiao_shijian, "field 'mLlBxShengxiaoShijian'");
    // The iv_ image fields are likewise bound only for visibility, each toggled together with its
    // ll_ row.
    view = finder.findRequiredView(source, R.id.iv_xky_shu, "");
    target.mIvXkyShu = finder.castView(view, R.id.iv_xky_shu, "");
    view = finder.findRequiredView(source, R.id.iv_zuigao_yue, "");
    target.mIvZuigaoYue = finder.castView(view, R.id.iv_zuigao_yue, "");
    view = finder.findRequiredView(source, R.id.iv_fangchan_jiage, "field 'mIvFangchanJiage'");
    target.mIvFangchanJiage = finder.castView(view, R.id.iv_fangchan_jiage, "field 'mIvFangchanJiage'");
    view = finder.findRequiredView(source, R.id.iv_fangchan_fkfs, "field 'mIvFangchanFkfs'");
    target.mIvFangchanFkfs = finder.castView(view, R.id.iv_fangchan_fkfs, "field 'mIvFangchanFkfs'");
    view = finder.findRequiredView(source, R.id.iv_siche_jiage, "field 'mIvSicheJiage'");
    target.mIvSicheJiage = finder.castView(view, R.id.iv_siche_jiage, "field 'mIvSicheJiage'");
    view = finder.findRequiredView(source, R.id.iv_siche_fkqk, "");
    target.mIvSicheFkqk = finder.castView(view, R.id.iv_siche_fkqk, "");
    view = finder.findRequiredView(source, R.id.iv_siche_djsj, "");
    target.mIvSicheDjsj = finder.castView(view, R.id.iv_siche_djsj, "");
    view = finder.findRequiredView(source, R.id.iv_baoxian_nianxian, "field 'mIvBaoxianNianxian'");
    target.mIvBaoxianNianxian = finder.castView(view, R.id.iv_baoxian_nianxian, "field 'mIvBaoxianNianxian'");
    view = finder.findRequiredView(source, R.id.iv_nianjiao_baoxian, "");
    target.mIvNianjiaoBaoxian = finder.castView(view, R.id.iv_nianjiao_baoxian, "");
    view = finder.findRequiredView(source, R.id.iv_shengxiao_shijian, "field 'mIvShengxiaoShijian'");
    target.mIvShengxiaoShijian = finder.castView(view, R.id.iv_shengxiao_shijian, "field 'mIvShengxiaoShijian'");
  }

  /**
   * Nulls exactly the fields that bind assigned, in the same order; a field added to bind needs a
   * matching line here, or the activity keeps that view after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mTvXueli = null;
    target.mRlXueli = null;
    target.mTvHunyin = null;
    target.mRlHunyin = null;
    target.mEtXkyShu = null;
    target.mEtZuigaoEdu = null;
    target.mEtBaoxianNianxian = null;
    target.mEtNianjiaoBaoxian = null;
    target.mTvBcShengxiaoSj = null;
    target.mRlBxShengxiaoSj = null;
    target.mTvXuyaoZhebiqian = null;
    target.mRlXuyaoZhebiqian = null;
    target.mEtDaikuanYongtu = null;
    target.mBtnTijiao = null;
    target.mBtnTiaoguo = null;
    target.mLlXykShu = null;
    target.mLlDankaEdu = null;
    target.mEtFangchanJiage = null;
    target.mLlFangchanJiage = null;
    target.mTvFangchanFkfs = null;
    target.mRlFangchanFkfs = null;
    target.mLlFangchanFkfs = null;
    target.mEtSicheJiage = null;
    target.mLlSicheJiage = null;
    target.mTvSicheFkfs = null;
    target.mRlSicheFkfs = null;
    target.mLlSicheFkfs = null;
    target.mTvSicheDjsj = null;
    target.mRlSicheDjsj = null;
    target.mLlSicheDjsj = null;
    target.mLlBaoxianNianxian = null;
    target.mLlNianjiaoBaoxian = null;
    target.mLlBxShengxiaoShijian = null;
    target.mIvXkyShu = null;
    target.mIvZuigaoYue = null;
    target.mIvFangchanJiage = null;
    target.mIvFangchanFkfs = null;
    target.mIvSicheJiage = null;
    target.mIvSicheFkqk = null;
    target.mIvSicheDjsj = null;
    target.mIvBaoxianNianxian = null;
    target.mIvNianjiaoBaoxian = null;
    target.mIvShengxiaoShijian = null;
  }
}
