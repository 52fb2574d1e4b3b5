/*
 * List adapter that shows one row per grade, using the same row layout as the course list, with
 * the arrow and divider shown and the check mark hidden. getView inflates the layout only when no
 * recycled row is given, and keeps its child views in a GradeHolder on the row tag. Each call sets
 * all three icon visibilities, so a recycled row's earlier icon states are overwritten.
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
import com.belsatra.weixiao15748.model.jentity.GradeEntity;

import java.util.List;

public class GradeSiftAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<GradeEntity> grades;

	public void setGrades(List<GradeEntity> grades) {
		this.grades = grades;
	}

	public GradeSiftAdapter(List<GradeEntity> grades, Context context) {
		this.inflater = LayoutInflater.from(context);
		this.grades = grades;
	}

	@Override
	public int getCount() {
		// grades must be non-null here, since the constructor and setGrades store whatever list
		// they are passed.
		return grades.size();
	}

	@Override
	public Object getItem(int position) {
		// Positions at or past the end give null instead of throwing.
		return position >= grades.size() ? null : grades.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GradeHolder holder = null;
		if (convertView == null) {
			holder = new GradeHolder();

			convertView = inflater.inflate(R.layout.item_sift_classes, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.checkedIcon = (ImageView) convertView.findViewById(R.id.iv_checked);
			holder.arrowIcon = (ImageView) convertView.findViewById(R.id.iv_arrow);
			holder.dividerIcon = (ImageView) convertView.findViewById(R.id.iv_divider);

			convertView.setTag(holder);
		} else {
			holder = (GradeHolder) convertView.getTag();
		}

		GradeEntity gradeEntity = grades.get(position);

		holder.nameView.setText(gradeEntity.name);
		holder.arrowIcon.setVisibility(View.VISIBLE);
		holder.checkedIcon.setVisibility(View.GONE);
		holder.dividerIcon.setVisibility(View.VISIBLE);
		return convertView;
	}

	class GradeHolder {
		TextView nameView;
		ImageView checkedIcon;
		ImageView arrowIcon;
		ImageView dividerIcon;
	}
}
