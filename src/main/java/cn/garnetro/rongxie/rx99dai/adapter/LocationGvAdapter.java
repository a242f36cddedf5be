/*
 * Shows city names as a grid of buttons. A button tap goes, with its position and city, to a
 * listener set through setOnBtnClickListener. The button is looked up and its listener replaced on
 * every bind, so a recycled cell always reports the city it currently shows.
 */
package cn.garnetro.rongxie.rx99dai.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import cn.garnetro.rongxie.rx99dai.R;

public class LocationGvAdapter extends BaseAdapter {

    private String[] cities;

    public interface OnBtnClickListener {
        void onBtnClick(View view, int position, String city);
    }

    /**
     * Null until set, and taps before then are ignored.
     */
    OnBtnClickListener btnClickListener = null;

    public LocationGvAdapter(String[] cities) {
        this.cities = cities;
    }

    @Override
    public int getCount() {
        return cities.length;
    }

    @Override
    public Object getItem(int position) {
        return cities[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_location_gv, null);
        }
        // There is no holder here, so each bind pays one findViewById.
        Button cityButton = (Button) convertView.findViewById(R.id.btn_city);
        cityButton.setText(cities[position]);
        cityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnClickListener != null) {
                    // The listener is read at tap time, so one set after the grid is shown still
                    // gets taps.
                    btnClickListener.onBtnClick(v, position, cities[position]);
                }
            }
        });
        return convertView;
    }

    public void setOnBtnClickListener(OnBtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }
}
