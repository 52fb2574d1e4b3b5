/*
 * List adapter that shows the name of each parenthood entity in a one-text row inflated from
 * item_choose_parenthood. A null list counts as empty, so no rows are shown. getView keeps the
 * row's TextView in a ParenthoodHolder on the tag, so recycled rows skip the lookup.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.ParenthoodListEntity;

import java.util.ArrayList;

public class ParenthoodAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private ArrayList<ParenthoodListEntity> parenthoods;

	public ParenthoodAdapter(ArrayList<ParenthoodListEntity> parenthoods,Context context){
		this.inflater = LayoutInflater.from(context);
		this.parenthoods = parenthoods;
	}
	@Override
	public int getCount() {
		return parenthoods == null ? 0 : parenthoods.size();
	}

	@Override
	public Object getItem(int position) {
		 // Bounds come from getCount, so a null list or a position at or past the end gives null.
		 return position >= this.getCount() ? null :parenthoods.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports the same id, 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ParenthoodHolder holder = null;
		if (convertView == null) {
			holder = new ParenthoodHolder();

			convertView = inflater.inflate(R.layout.item_choose_parenthood, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.txt_setting_name);
			convertView.setTag(holder);
		} else {
			holder = (ParenthoodHolder) convertView.getTag();
		}

		String name = parenthoods.get(position).name;
		holder.nameView.setText(name);
		
		return convertView;
	}
	
	
	class ParenthoodHolder {
		TextView nameView;
	}
}
