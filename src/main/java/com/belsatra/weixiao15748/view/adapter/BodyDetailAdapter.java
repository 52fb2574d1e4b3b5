/*
 * Binds a list of body measurement records to rows that show a formatted date, height, weight and
 * left and right vision values. The list comes from the constructor or from setBodyDetails, which
 * also redraws it. getView keeps each row's views in a holder, so the views are looked up only
 * when a row is first inflated.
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
import com.belsatra.weixiao15748.model.jentity.BodyDetailEntity;

import java.util.ArrayList;

public class BodyDetailAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<BodyDetailEntity> bodyDetails;

	public BodyDetailAdapter(Context context, ArrayList<BodyDetailEntity> bodyDetails) {
		this.context = context;
		this.bodyDetails = bodyDetails;
	}

	/**
	 * Replaces the whole list by reference and redraws. Passing null makes getCount report zero
	 * rows.
	 */
	public void setBodyDetails(ArrayList<BodyDetailEntity> bodyDetails) {
		this.bodyDetails = bodyDetails;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return bodyDetails == null ? 0 : bodyDetails.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		BodyViewHolder holder;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_body_list, null);
			holder = new BodyViewHolder();
			holder.dateView = (TextView) view.findViewById(R.id.tv_body_date);
			holder.heightView = (TextView) view.findViewById(R.id.tv_height);
			holder.weightView = (TextView) view.findViewById(R.id.tv_weight);
			holder.leftEyeView = (TextView) view.findViewById(R.id.tv_left_eye);
			holder.rightEyeView = (TextView) view.findViewById(R.id.tv_right_eye);
			view.setTag(holder);
		} else {
			holder = (BodyViewHolder) view.getTag();
		}

		BodyDetailEntity entity = bodyDetails.get(position);
		// dateline is in seconds and is widened to long before it is multiplied. For example,
		// 1500000000 s becomes 1500000000000 ms, which is far past the int limit of about 2.1
		// billion.
		String date = DateUtils.formatIsoDate(((long)entity.dateline) * 1000);
		holder.dateView.setText(date);
		holder.heightView.setText(entity.height);
		holder.weightView.setText(entity.weight);
		// vision must be non-null for every entity, since both eye values are read from it.
		holder.leftEyeView.setText(entity.vision.left);
		holder.rightEyeView.setText(entity.vision.right);

		return view;
	}

	/**
	 * Holds the five text views of one row and is stored as the row's tag, so a recycled row skips
	 * findViewById.
	 */
	class BodyViewHolder {
		private TextView dateView;
		private TextView heightView;
		private TextView weightView;
		private TextView leftEyeView;
		private TextView rightEyeView;
	}
}
