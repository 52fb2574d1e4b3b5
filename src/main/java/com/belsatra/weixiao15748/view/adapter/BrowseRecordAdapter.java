/*
 * Feeds a list view with browse records, one row each showing the record's name, an avatar loaded
 * through SessionHelper and a formatted time. Rows reuse inflated views through a holder kept in
 * the view tag. setRecords swaps the backing list without notifying observers, so the caller
 * follows it with notifyDataSetChanged to redraw.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.BrowseRecordEntity;

import java.util.List;

public class BrowseRecordAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<BrowseRecordEntity> records;

	public BrowseRecordAdapter(List<BrowseRecordEntity> browseRecords, Context context) {
		inflater = LayoutInflater.from(context);
		records = browseRecords;
	}

	public void setRecords(List<BrowseRecordEntity> records) {
		this.records = records;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows, so the adapter can exist before any data arrives.
		return records == null ? 0 : records.size();
	}

	public boolean hasMore() {
		return false;
	}

	@Override
	public Object getItem(int position) {
		// Positions at or beyond the list size return null instead of throwing.
		return (position >= records.size()) ? null : records.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		BrowseRecordViewHolder viewHolder;
		// Child views are looked up only when a row is first inflated; recycled rows take the
		// holder from the tag, which avoids repeated findViewById calls.
		if (convertView == null) {
			viewHolder = new BrowseRecordViewHolder();
			convertView = inflater.inflate(R.layout.item_browse_record, null);
			viewHolder.avatarView = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (BrowseRecordViewHolder) convertView.getTag();
		}

		BrowseRecordEntity record = records.get(position);
		viewHolder.nameView.setText(record.name);
		// Visibility is set in both branches because a recycled row may have been hidden earlier;
		// INVISIBLE keeps the space so the row layout does not shift. Seconds are scaled to
		// milliseconds as a long, e.g. 1500000000 becomes 1500000000000L.
		if (record.dateline == 0) {
			viewHolder.timeView.setVisibility(View.INVISIBLE);
		} else {
			viewHolder.timeView.setVisibility(View.VISIBLE);
			viewHolder.timeView.setText(DateUtils.formatTimeForDisplay(record.dateline * 1000L));
		}

		// Called on every bind, recycled or not, so the avatar view is pointed at this record's
		// avatar.
		SessionHelper.loadAvatar(viewHolder.avatarView, record.avatar);

		return convertView;
	}

	class BrowseRecordViewHolder {
		NetworkImageView avatarView;
		TextView nameView;
		TextView timeView;
	}

}
