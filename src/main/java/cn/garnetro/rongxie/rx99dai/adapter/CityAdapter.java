/*
 * Lists city names with letter headers. The header letter appears on the first row and on any row
 * whose pinyin starts with a different letter from the previous row's, so the list must already be
 * sorted by pinyin for the letters to form groups.
 */
package cn.garnetro.rongxie.rx99dai.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.City;

import java.util.List;

public class CityAdapter extends BaseAdapter{

	private List<City> cities;

	public CityAdapter(List<City> cities){
		super();
		this.cities = cities;
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Object getItem(int position) {
		return getCity(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if(convertView == null){
			convertView = View.inflate(parent.getContext(), R.layout.item_citylist, null);
		}

		ViewHolder holder = ViewHolder.from(convertView);
		City city = cities.get(position);

		// lastFirstLetter holds this city's initial and firstLetter holds the previous city's.
		// Example: after "beijing", "baoding" hides the header and "chengdu" shows its letter.
		// Each pinyin must be non-empty, because charAt(0) is read.
		String lastFirstLetter = "" +city.getPinyin().charAt(0);

		String firstLetter = position ==0?String.valueOf(lastFirstLetter):String.valueOf(cities.get(position-1).getPinyin().charAt(0));

		//判断是否显示字母
		if(position==0 || !TextUtils.equals(lastFirstLetter,firstLetter)){
			holder.indexView.setVisibility(View.VISIBLE);
			holder.indexView.setText(lastFirstLetter);
		}else{
			// Both the visibility and the text are reset because a recycled row may still carry a
			// header from an earlier position.
			holder.indexView.setVisibility(View.GONE);
			holder.indexView.setText(null);
		}

		holder.cityNameView.setText(city.getName());


		return convertView;
	}



	public City getCity(int position) {
		return cities.get(position);
	}

	static class ViewHolder{

		private TextView indexView, cityNameView;


		public static ViewHolder from(View convertView) {
			ViewHolder holder = (ViewHolder) convertView.getTag();
			if(holder == null){
				holder = new ViewHolder();
				holder.indexView = (TextView) convertView.findViewById(R.id.tv_index);
				holder.cityNameView = (TextView) convertView.findViewById(R.id.tv_cityName);
				convertView.setTag(holder);
			}
			return holder;
		}

	}


}
