/*
 * List adapter that shows one row per course, with the course name and a check mark when the
 * course id is in the checked-id list. getView inflates item_sift_classes only when no recycled
 * row is given, and keeps the row's child views in a CourseHolder on its tag. setCheckedIds
 * replaces the id list and calls notifyDataSetChanged so visible rows redraw their marks.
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
import com.belsatra.weixiao15748.model.jentity.CourseEntity;

import java.util.List;

public class CourseSiftAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<CourseEntity> courses;
	private List<Long> checkedIds;

	public void setCheckedIds(List<Long> checkedIds) {
		this.checkedIds = checkedIds;
		this.notifyDataSetChanged();
	}
	public void setCourses(List<CourseEntity> courses) {
		this.courses = courses;
	}

	public CourseSiftAdapter(List<CourseEntity> courses, Context context) {
		this.inflater = LayoutInflater.from(context);
		this.courses = courses;
	}

	@Override
	public int getCount() {
		return courses.size();
	}

	@Override
	public Object getItem(int position) {
		// Positions at or past the end give null instead of throwing.
		return position >= courses.size() ? null : courses.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Item ids are the row positions, so they shift when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CourseHolder holder = null;
		if (convertView == null) {
			holder = new CourseHolder();

			convertView = inflater.inflate(R.layout.item_sift_classes, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.checkedIcon = (ImageView) convertView.findViewById(R.id.iv_checked);
			holder.arrowIcon = (ImageView) convertView.findViewById(R.id.iv_arrow);
			holder.dividerIcon = (ImageView) convertView.findViewById(R.id.iv_divider);

			convertView.setTag(holder);
		} else {
			holder = (CourseHolder) convertView.getTag();
		}

		CourseEntity courseEntity = courses.get(position);

		holder.nameView.setText(courseEntity.name);
		holder.dividerIcon.setVisibility(View.VISIBLE);
		// While no id list has been set, the check mark keeps whatever visibility the inflated or
		// recycled row already had. A match uses List.contains, so the course id is compared by
		// equals against the stored Long values.
		if (checkedIds != null) {
			if (!checkedIds.isEmpty() && checkedIds.contains(courseEntity.id)) {
				holder.checkedIcon.setVisibility(View.VISIBLE);
			} else {
				holder.checkedIcon.setVisibility(View.GONE);
			}
		}
		return convertView;
	}

	class CourseHolder {
		TextView nameView;
		ImageView checkedIcon;
		ImageView arrowIcon;
		ImageView dividerIcon;
	}
}
