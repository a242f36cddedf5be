/*
 * Displays a two-column list in which row i shows columnInfos[i] beside values[i]. getView reuses
 * the recycled row view when one is passed in, and ViewHolder.from caches the row's two TextViews
 * in the view's tag, so the id lookups run once per inflated row rather than on every bind.
 */
package cn.garnetro.rongxie.rx99dai.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;

import java.util.List;

public class XinyongDkXiangqingAdater extends BaseAdapter {

    private List<String> titles;
    //columnInfos和values一一对应, 每一行显示一对
    private List<String> columnInfos;
    private List<String> values;

    public XinyongDkXiangqingAdater(List<String> titles, List<String> columnInfos, List<String> values) {
        this.titles = titles;
        this.columnInfos = columnInfos;
        this.values = values;
    }

    @Override
    public int getCount() {
        // The count follows columnInfos alone, so values needs at least as many entries; if values
        // is shorter, getItem and getView throw IndexOutOfBoundsException for the extra positions.
        return columnInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_xinyong_xiangqing, null);
        }
        ViewHolder holder = ViewHolder.from(convertView);
        holder.columnView.setText(columnInfos.get(position));
        holder.valueView.setText(values.get(position));
        return convertView;
    }

    static class ViewHolder {

        private TextView columnView;
        private TextView valueView;

        public static ViewHolder from(View convertView) {
            // The tag is null only on a row that was just inflated; later binds of the same view
            // take the cached holder.
            ViewHolder holder = (ViewHolder) convertView.getTag();
            if (holder == null) {
                holder = new ViewHolder();
                holder.columnView = (TextView) convertView.findViewById(R.id.tv_column);
                holder.valueView = (TextView) convertView.findViewById(R.id.tv_value);
                convertView.setTag(holder);
            }
            return holder;
        }
    }
}
