/*
 * Shows a list of job titles, with a tick on each selected title and a divider under every row
 * except the last. Titles arrive through setTitles after construction, and until then the list has
 * zero rows.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.TitleEntity;

import java.util.ArrayList;

public class JobSelectAdapter extends BaseAdapter{
	
	private LayoutInflater inflater;
	private ArrayList<TitleEntity> titles;
	
	public JobSelectAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}
	
	/**
	 * Does not redraw the list by itself. Call notifyDataSetChanged afterwards if the adapter is
	 * already attached to a list.
	 */
	public void setTitles(ArrayList<TitleEntity> titles) {
		this.titles = titles;
	}

	@Override
	public int getCount() {
		return titles != null? titles.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		JobViewHolder holder;
		if (view == null) {
			holder = new JobViewHolder();
			
			view = inflater.inflate(R.layout.item_select_job, null);
			holder.titleView = (TextView) view.findViewById(R.id.tv_job);
			holder.tickIcon = (ImageView) view.findViewById(R.id.iv_tick);
			holder.lineIcon = (ImageView) view.findViewById(R.id.iv_line);
			
			view.setTag(holder);
		} else {
			holder = (JobViewHolder) view.getTag();
		}
		// Both icons are reset before the entity's state is applied, so a recycled row never keeps
		// a tick or a hidden divider from the row it showed before.
		holder.tickIcon.setVisibility(View.GONE);
		holder.lineIcon.setVisibility(View.VISIBLE);
		
		TitleEntity title= titles.get(position);
		holder.titleView.setText(title.title); 
		if (title.selected) {
			holder.tickIcon.setVisibility(View.VISIBLE);
		}
		// With four titles, only position 3 hides its divider.
		if (position == getCount() - 1) {
			holder.lineIcon.setVisibility(View.GONE);
		}
		return view;
	}
	
	class JobViewHolder{
		TextView titleView;
		ImageView tickIcon;
		ImageView lineIcon;
	}
}
