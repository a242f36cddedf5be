package cn.garnetro.rongxie.rx99dai.fragment;

/**
 * Measures the dot spacing after layout.
 */
class HomeFragment$5 implements Runnable {
  final HomeFragment fragment;

  HomeFragment$5(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // With fewer than two dots there is no spacing, so pointStep stays 0.
    if (this.fragment.imageSrcs.size() > 1) {
      this.fragment.pointStep = this.fragment.mLlAllPoints.getChildAt(1).getLeft() - this.fragment.mLlAllPoints.getChildAt(0).getLeft();
    }
  }
}
