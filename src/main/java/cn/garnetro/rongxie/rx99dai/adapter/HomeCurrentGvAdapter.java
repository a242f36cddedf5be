/*
 * Fills a grid with an icon and a caption per cell from two parallel arrays. The count comes from
 * texts, so icons must hold at least as many drawable resource ids. getView recycles cells and
 * keeps their child views in a ViewHolder stored as the cell's tag.
 */
package cn.garnetro.rongxie.rx99dai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;

public class HomeCurrentGvAdapter extends BaseAdapter {

    private Context context;
    private int[] icons;
    private String[] texts;

    public HomeCurrentGvAdapter(Context context, int[] icons, String[] texts) {
        this.context = context;
        this.icons = icons;
        this.texts = texts;
    }

    @Override
    public int getCount() {
        // Example: three texts and three icons give three cells, while a shorter icons array
        // throws when the cell without an icon is drawn.
        return texts.length;
    }

    @Override
    public Object getItem(int position) {
        return texts[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated only when the grid offers no recycled view.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_home_gv, null);
        }
        ViewHolder holder = ViewHolder.from(convertView);
        holder.iconView.setImageResource(icons[position]);
        holder.textView.setText(texts[position]);
        return convertView;
    }

    static class ViewHolder {

        private ImageView iconView;
        private TextView textView;

        /**
         * Looks up the two child views once per cell view and keeps them in its tag for later
         * binds.
         */
        public static ViewHolder from(View convertView) {
            ViewHolder holder = (ViewHolder) convertView.getTag();
            if (holder == null) {
                holder = new ViewHolder();
                holder.iconView = (ImageView) convertView.findViewById(R.id.iv_icon);
                holder.textView = (TextView) convertView.findViewById(R.id.tv_text);
                convertView.setTag(holder);
            }
            return holder;
        }
    }
}
