/*
 * Shows a banner of remote images, one page per entry in imageSrcs. Each page is a new ImageView,
 * stretched to fill the page and filled by Glide. A tap passes the position and the links entry at
 * that position to the click listener; a long press goes to the long-press listener. Both
 * listeners come from the setters and are read at tap time, so one set after pages exist still
 * takes effect.
 */
package cn.garnetro.rongxie.rx99dai.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class HomeViewPagerAdapter extends PagerAdapter {

    private ArrayList<String> imageSrcs;
    /**
     * Read at the same position as imageSrcs, so it must be at least as long.
     */
    private ArrayList<String> links;

    public interface OnImageClickListener {
        void onImageClick(View view, int position, String ahref);
    }

    public interface OnImageLongClickListener {
        void onImageLongClick(View view);
    }

    OnImageClickListener imageClickListener = null;
    OnImageLongClickListener imageLongClickListener = null;

    public HomeViewPagerAdapter(ArrayList<String> imageSrcs, ArrayList<String> links) {
        this.imageSrcs = imageSrcs;
        this.links = links;
    }

    @Override
    public int getCount() {
        return imageSrcs.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A fresh view is made per page, and none is kept once the pager destroys it.
        ImageView imageView = new ImageView(container.getContext());
        // FIT_XY stretches the image to the page bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Glide.with on the container's context ties the load to that context's lifecycle.
        Glide.with(container.getContext())
                .load(imageSrcs.get(position))
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageClickListener != null) {
                    imageClickListener.onImageClick(view, position, links.get(position));
                }
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (imageLongClickListener != null) {
                    imageLongClickListener.onImageLongClick(view);
                }
                // Returning true consumes the long press even with no listener set, so no click
                // follows it.
                return true;
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setOnImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setOnImageLongClickListener(OnImageLongClickListener imageLongClickListener) {
        this.imageLongClickListener = imageLongClickListener;
    }
}
