/*
 * Pages through a fixed list of prepared ImageViews. instantiateItem adds the view for a position
 * to the pager and returns it as the page key. isViewFromObject matches pages by identity, and
 * destroyItem removes the view again.
 */
package cn.garnetro.rongxie.rx99dai.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class GuideAdapter extends PagerAdapter {

    private List<ImageView> imageViews;

    public GuideAdapter(List<ImageView> imageViews) {
        this.imageViews = imageViews;
    }

    @Override
    public int getCount() {
        return imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = imageViews.get(position);
        // A view can have only one parent, so this relies on destroyItem having removed it before
        // the same position is instantiated again.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
