/*
 * Shows a list of strings, one per row, by writing each into the tv_content TextView of the row
 * layout. Subclasses change only the layout, by overriding getLayoutId, and that layout must still
 * contain tv_content.
 */
package cn.garnetro.rongxie.rx99dai.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;

import java.util.List;

public class StringAdapter extends BaseAdapter {

    private List<String> items;

    public StringAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // getLayoutId is asked only when a new row is inflated, and recycled rows keep their
            // layout.
            convertView = View.inflate(parent.getContext(), getLayoutId(), null);
        }
        // Looked up on every bind, as there is no holder.
        TextView textView = (TextView) convertView.findViewById(R.id.tv_content);
        textView.setText(items.get(position));
        return convertView;
    }

    /** The row layout, whose TextView tv_content shows the item. */
    protected int getLayoutId() {
        return R.layout.item_string;
    }
}
