/*
 * Binds ShowImageActivity's mIvDatu to the view with id iv_datu, throwing if it is missing, and
 * clears the field again in unbind.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import butterknife.ButterKnife;

import cn.garnetro.rongxie.rx99dai.R;

public class ShowImageActivity$$ViewBinder<T extends ShowImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mIvDatu = finder.castView(finder.findRequiredView(source, R.id.iv_datu, "field 'mIvDatu'"), R.id.iv_datu, "field 'mIvDatu'");
  }

  @Override
  public void unbind(T target) {
    target.mIvDatu = null;
  }
}
