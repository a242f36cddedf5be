package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.ButterKnife;

public class VipActivity$$ViewBinder<T extends VipActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, cn.garnetro.rongxie.rx99dai.R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, cn.garnetro.rongxie.rx99dai.R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new VipActivity$$ViewBinder$1(this, target));
    target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, cn.garnetro.rongxie.rx99dai.R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), cn.garnetro.rongxie.rx99dai.R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    view = (View) finder.findRequiredView(source, cn.garnetro.rongxie.rx99dai.R.id.btn_fukuan, "field 'mBtnFukuan' and method 'onClick'");
    target.mBtnFukuan = finder.castView(view, cn.garnetro.rongxie.rx99dai.R.id.btn_fukuan, "field 'mBtnFukuan'");
    view.setOnClickListener(new VipActivity$$ViewBinder$2(this, target));
    view = (View) finder.findRequiredView(source, cn.garnetro.rongxie.rx99dai.R.id.btn_bushiyong, "field 'mBtnBushiyong' and method 'onClick'");
    target.mBtnBushiyong = finder.castView(view, cn.garnetro.rongxie.rx99dai.R.id.btn_bushiyong, "field 'mBtnBushiyong'");
    view.setOnClickListener(new VipActivity$$ViewBinder$3(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mBtnFukuan = null;
    target.mBtnBushiyong = null;
  }
}
