package cn.garnetro.rongxie.rx99dai.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;

import java.util.List;

public class DetailMaterialAdapter extends BaseAdapter {

    private List<String> titles;

    public DetailMaterialAdapter(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_detail_material, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.tv_title);
        textView.setText(titles.get(position));
        return convertView;
    }
}
