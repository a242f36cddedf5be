package cn.garnetro.rongxie.rx99dai.fragment;

import android.view.View;

import cn.garnetro.rongxie.rx99dai.adapter.HomeViewPagerAdapter;

/**
 * A long press pauses the banner.
 */
class HomeFragment$7 implements HomeViewPagerAdapter.OnImageLongClickListener {
  final HomeFragment fragment;

  HomeFragment$7(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onImageLongClick(final View view) {
    // The timer restarts only on touch release or on resume.
    this.fragment.scheduler.shutdown();//取消定时任务
  }
}
