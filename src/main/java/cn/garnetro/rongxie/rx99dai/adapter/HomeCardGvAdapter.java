package cn.garnetro.rongxie.rx99dai.adapter;

import android.content.Context;

/** The home tab's credit-card grid: an icon and a text per cell, as HomeCurrentGvAdapter. */
public class HomeCardGvAdapter extends HomeCurrentGvAdapter {

    public HomeCardGvAdapter(Context context, int[] icons, String[] texts) {
        super(context, icons, texts);
    }
}
