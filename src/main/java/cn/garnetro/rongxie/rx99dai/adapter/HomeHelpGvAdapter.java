package cn.garnetro.rongxie.rx99dai.adapter;

import android.content.Context;

/** The home tab's help-loan grid: an icon and a text per cell, as HomeCurrentGvAdapter. */
public class HomeHelpGvAdapter extends HomeCurrentGvAdapter {

    public HomeHelpGvAdapter(Context context, int[] icons, String[] texts) {
        super(context, icons, texts);
    }
}
