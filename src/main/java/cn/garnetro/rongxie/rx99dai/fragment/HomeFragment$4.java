package cn.garnetro.rongxie.rx99dai.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pauses auto-scroll while the pager is being touched.
 */
class HomeFragment$4 implements View.OnTouchListener {
  final HomeFragment fragment;

  HomeFragment$4(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        //关闭定时任务
        this.fragment.scheduler.shutdown();
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_OUTSIDE:
        break;
      case MotionEvent.ACTION_MOVE:
        //关闭定时任务
        this.fragment.scheduler.shutdown();
        break;
      case MotionEvent.ACTION_UP:
        //开启定时任务
        this.fragment.startAutoScroll();
        break;
      }
    // Returns false so the pager still handles the swipe.
    return false;
  }
}
