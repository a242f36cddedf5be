package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * This sends clicks on the current loan tab to MainActivity.onClick, and the debouncing base drops
 * clicks that come too close together.
 */
class MainActivity$$ViewBinder$2 extends DebouncingOnClickListener {
  final MainActivity$$ViewBinder binder;
  final MainActivity activity;

  MainActivity$$ViewBinder$2(final MainActivity$$ViewBinder binder, final MainActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(final View view) {
    this.activity.onClick(view);
  }
}
