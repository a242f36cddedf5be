package cn.garnetro.rongxie.rx99dai.adapter;

import java.util.List;

/** The help centre's article titles, one row each. */
public class HelpAdapter extends StringAdapter {

    public HelpAdapter(List<String> titles) {
        super(titles);
    }
}
