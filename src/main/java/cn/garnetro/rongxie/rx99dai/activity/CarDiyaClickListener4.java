package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes each click, after ButterKnife debouncing, to CarDiyaActivity.onClick. binder is stored
 * but never read.
 */
class CarDiyaClickListener4 extends DebouncingOnClickListener
{
    final CarDiyaActivity$$ViewBinder binder;
    final CarDiyaActivity activity;

    CarDiyaClickListener4(CarDiyaActivity$$ViewBinder binder, CarDiyaActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        this.activity.onClick(view);
    }
}
