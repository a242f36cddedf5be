package cn.garnetro.rongxie.rx99dai.fragment;

import android.support.v4.view.ViewPager;

/**
 * Keeps the focus dot and currentPosition in sync with the pager.
 */
class HomeFragment$3 implements ViewPager.OnPageChangeListener {
  final HomeFragment fragment;

  HomeFragment$3(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // Offset is (position + fraction) times pointStep; it stays 0 until pointStep is measured.
    float offset = (position + positionOffset) * this.fragment.pointStep;
    this.fragment.mIvPointFocus.setTranslationX(offset);
  }

  @Override
  public void onPageSelected(int position) {
    // Reduced modulo the image count so it stays in 0..size-1.
    this.fragment.currentPosition = position % this.fragment.imageSrcs.size();
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
