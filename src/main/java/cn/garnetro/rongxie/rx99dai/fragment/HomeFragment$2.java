package cn.garnetro.rongxie.rx99dai.fragment;

import cn.garnetro.rongxie.rx99dai.entity.HomeViewPagerResponse;

import rx.functions.Action1;

/**
 * Runs after observeOn, so the lists are filled on the main thread.
 */
class HomeFragment$2 implements Action1<HomeViewPagerResponse> {
  final HomeFragment fragment;

  HomeFragment$2(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void call(HomeViewPagerResponse homeViewPagerResponse) {
    handleResponse(homeViewPagerResponse);
  }

  public void handleResponse(HomeViewPagerResponse homeViewPagerResponse) {
    // Clears and refills links and imageSrcs as index-aligned pairs.
    this.fragment.applyResponse(homeViewPagerResponse);
  }
}
