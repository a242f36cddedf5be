package cn.garnetro.rongxie.rx99dai.activity;

import butterknife.ButterKnife;

public class ShowImageActivity$$ViewBinder<T extends ShowImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mIvDatu = finder.castView(finder.findRequiredView(source, cn.garnetro.rongxie.rx99dai.R.id.iv_datu, "field 'mIvDatu'"), cn.garnetro.rongxie.rx99dai.R.id.iv_datu, "field 'mIvDatu'");
  }

  @Override
  public void unbind(T target) {
    target.mIvDatu = null;
  }
}
