/*
 * Lists school radio history entries as rows with a title, a view count and a formatted time,
 * binding each recycled row through a holder kept in the view's tag.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.jentity.SchoolRadioEntity;

import java.util.ArrayList;

public class SchoolRadioHistoryAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	private ArrayList<SchoolRadioEntity> items;

	/**
	 * Holder for the three text views, looked up once per inflated row.
	 */
	class SchoolRadioViewHolder {
		TextView titleView;
		TextView countView;
		TextView timeView;
	}
	
	public SchoolRadioHistoryAdapter(ArrayList<SchoolRadioEntity> items, Context context) {
		inflater = LayoutInflater.from(context);
		this.items = items;
	}
	
	/**
	 * Replaces the list without notifyDataSetChanged, so the rows update only on a later notify.
	 */
	public void setItems(ArrayList<SchoolRadioEntity> items) {
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return (position>items.size()) ? null: items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SchoolRadioViewHolder holder;
		if (convertView == null) {
			holder = new SchoolRadioViewHolder();
			
			convertView = inflater.inflate(R.layout.item_school_radio_history, null);
			holder.titleView = (TextView)convertView.findViewById(R.id.tv_title);
			holder.countView = (TextView)convertView.findViewById(R.id.tv_count);
			holder.timeView = (TextView)convertView.findViewById(R.id.tv_time);
			convertView.setTag(holder);
		}
		else {
			holder = (SchoolRadioViewHolder)convertView.getTag();
		}
		
		SchoolRadioEntity entity = items.get(position);
		
		holder.titleView.setText(entity.title);
		// Concatenating with an empty string converts viewnum to a String before setText; with a
		// plain int, setText(int) would look up a string resource instead.
		holder.countView.setText("" + entity.viewnum);
		
		// Seconds times 1000L gives milliseconds as a long for DateUtils.formatTime.
		holder.timeView.setText(DateUtils.formatTime(entity.dateline * 1000L));
		
		return convertView;
	}

}
