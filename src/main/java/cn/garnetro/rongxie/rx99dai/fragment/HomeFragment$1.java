package cn.garnetro.rongxie.rx99dai.fragment;

import android.view.View;

import cn.garnetro.rongxie.rx99dai.entity.HomeViewPagerResponse;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import rx.Subscriber;

/**
 * Banner request subscriber; it holds a strong reference to the fragment.
 */
class HomeFragment$1 extends Subscriber<HomeViewPagerResponse> {
  final HomeFragment fragment;

  HomeFragment$1(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onStart() {
    this.fragment.mIvPointFocus.setVisibility(View.GONE);
    this.fragment.mProgressWheel.setVisibility(View.VISIBLE);
  }

  @Override
  public void onCompleted() {
    // Views may already be unbound by the time completion arrives.
    if (this.fragment.mIvPointFocus != null) {
      this.fragment.mIvPointFocus.setVisibility(View.VISIBLE);
    }

    if (this.fragment.mProgressWheel != null) {
      this.fragment.mProgressWheel.setVisibility(View.GONE);
    }
  }

  /**
   * On error the wheel is hidden and the failure message shown; no pager is built.
   */
  @Override public void onError(Throwable e) {
    if (this.fragment.mProgressWheel != null) {
      this.fragment.mProgressWheel.setVisibility(View.GONE);
    }
    ToastUtils.showToast(this.fragment.getActivity(), "数据请求失败,请检查网络连接");
  }

  @Override public void onNext(HomeViewPagerResponse homeViewPagerResponse) {
    handleResponse(homeViewPagerResponse);
  }

  /**
   * Dots come first, then the adapter, then the listeners that need it.
   */
  public void handleResponse(HomeViewPagerResponse homeViewPagerResponse) {
    this.fragment.addPointIndicators();
    this.fragment.setupViewPager();
    this.fragment.bindListeners();
  }
}
