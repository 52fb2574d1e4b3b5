/*
 * Shows a fixed array of city names, one text row per entry, and reuses rows through a view
 * holder.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;

public class CityAdapter extends BaseAdapter{
	private LayoutInflater inflater;
	/**
	 * Must be non-null, because getCount reads its length directly.
	 */
	private String[] cities;

	public CityAdapter(String[] cities,Context context) {
		inflater = LayoutInflater.from(context);
		this.cities = cities;
	}

	@Override
	public int getCount() {
		return cities.length;
	}

	@Override
	public Object getItem(int position) {
		if(position > cities.length){
			return null;
		}
		return cities[position];
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids do not tell cities apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CityHolder holder;
		if (convertView == null) {
			holder = new CityHolder();
			convertView = inflater.inflate(R.layout.item_city, null);
			holder.nameText = (TextView)convertView.findViewById(R.id.txt_setting_name);
			convertView.setTag(holder);
		} else {
			holder = (CityHolder) convertView.getTag();
		}

		String city = cities[position];
		holder.nameText.setText(city);
		return convertView;
	}

	class CityHolder {
		TextView nameText;
	}
}
