/*
 * Feeds a ListView with approval entries: each row shows the entry's title, an optional note, a
 * time and a status icon picked from the entry's state id. The list is held by reference and
 * replaced through setEntities, which also redraws; rows are recycled through a view holder kept
 * in each row's tag.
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
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.jentity.CarPoolingApplicationSomeListEntity;

import java.util.ArrayList;

/**
 * 单据审批
 */
public class ApprovalListAdapter extends BaseAdapter{

	/**
	 * May be null; getCount then reports 0, so the list shows no rows.
	 */
	private ArrayList<CarPoolingApplicationSomeListEntity> entities;

	private Context context;

	private LayoutInflater inflater;

	public ApprovalListAdapter(Context context, ArrayList<CarPoolingApplicationSomeListEntity> entities) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.entities = entities;
	}

	/**
	 * Swaps in a new list and redraws at once; passing null empties the view.
	 */
	public void setEntities(ArrayList<CarPoolingApplicationSomeListEntity> entities) {
		this.entities = entities;

		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		if (entities == null)
			return 0;
		else
			return entities.size();
	}

	@Override
	public Object getItem(int position) {
		if (entities == null)
			return null;
		else
			return entities.get(position);
	}

	/**
	 * Reports the entity's own id field as the row id instead of the position.
	 */
	@Override
	public long getItemId(int position) {
		return entities.get(position).id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ApprovalViewHolder holder = null;
		// A new row is inflated and its holder cached in the tag; a recycled row reuses the
		// holder, so every view below must be set again on each bind.
		if (convertView == null) {
			holder = new ApprovalViewHolder();
			convertView = inflater.inflate(R.layout.item_document_approval_list, null);
			holder.bindViews(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ApprovalViewHolder) convertView.getTag();
		}

		CarPoolingApplicationSomeListEntity entity = entities.get(position);
		holder.titleView.setText(entity.title);
		if (entity.note != null) {
			holder.noteView.setVisibility(View.VISIBLE);
			holder.noteView.setText(entity.note);
		} else {
			holder.noteView.setVisibility(View.GONE);
		}
		// Visibility is reset first because a recycled row may have had the icon hidden by the
		// last else branch.
		holder.statusView.setVisibility(View.VISIBLE);
		// Scaled by a long literal so the product is computed as long: for example 1500000000 *
		// 1000 would overflow an int.
		holder.timeView.setText(DateUtils.formatTime(entity.dateline * 1000L));

		// Ids 0 and 4 share one icon, while 1, 2 and 3 each have their own; any other id hides the
		// icon.
		if (entity.state.id == 0 || entity.state.id == 4) {
			holder.statusView.setImageResource(R.drawable.icon_leave_loading);
		} else if (entity.state.id == 1) {
			holder.statusView.setImageResource(R.drawable.icon_leave_passed);
		} else if (entity.state.id == 2) {
			holder.statusView.setImageResource(R.drawable.icon_leave_turn_down);
		} else if (entity.state.id == 3) {
			holder.statusView.setImageResource(R.drawable.icon_leave_recall);
		} else {
			holder.statusView.setVisibility(View.GONE);
		}
		return convertView;
	}


	class ApprovalViewHolder {
		TextView titleView;
	
		TextView noteView;

		ImageView statusView;

		TextView timeView;

		public void bindViews(View view) {
			titleView = (TextView) view.findViewById(R.id.tv_title);
			noteView = (TextView) view.findViewById(R.id.tv_expert);
			statusView = (ImageView) view.findViewById(R.id.iv_status);
			timeView = (TextView) view.findViewById(R.id.tv_time);
		}
	}
}
