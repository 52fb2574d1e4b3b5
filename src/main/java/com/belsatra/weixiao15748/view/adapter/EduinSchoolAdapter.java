/*
 * Lists school names, one text row per EduinSchoolEntity, from a list supplied after construction
 * through setSchools. Until that list is set, the count is zero and nothing shows. Each row is
 * inflated once and its name view cached in a holder, so a recycled row only has its text
 * replaced.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.EduinSchoolEntity;

import java.util.ArrayList;

public class EduinSchoolAdapter extends BaseAdapter{
	
	private Context context;
	private ArrayList<EduinSchoolEntity> schools;
	private LayoutInflater inflater;
	
	public EduinSchoolAdapter(Context context){
		this.context = context;
		inflater = LayoutInflater.from(context);
	}
	
	/**
	 * Stores the reference only; call notifyDataSetChanged so the list redraws.
	 */
	public void setSchools(ArrayList<EduinSchoolEntity> schools){
		this.schools = schools;
	}

	@Override
	public int getCount() {
		return null != schools ? schools.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null != schools ? schools.get(position) : 0;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SchoolViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new SchoolViewHolder();
			convertView = inflater.inflate(R.layout.item_eduin_choose_school, null);
			viewHolder.bindViews(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (SchoolViewHolder) convertView.getTag();
		}
		
		EduinSchoolEntity school = schools.get(position);
		viewHolder.nameView.setText(school.name);
		
		return convertView;
	}
	
	class SchoolViewHolder {

		private TextView nameView;

		/**
		 * Looks up the name view once per inflated row.
		 */
		public void bindViews(View parent) {
			nameView = (TextView) parent.findViewById(R.id.tv_eduin_choose_school);
		}

	}

}
