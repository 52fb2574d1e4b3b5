/*
 * Lists SiftCourseEntity names, puts a check mark on the row whose id equals selectedId, and shows
 * a divider under every row except the last. setSelectedId changes the mark and refreshes;
 * setItems swaps the list without refreshing.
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
import com.belsatra.weixiao15748.model.jentity.SiftCourseEntity;

import java.util.List;

public class SiftClassAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<SiftCourseEntity> items;
	private Context context;
	private long selectedId;

	public SiftClassAdapter(List<SiftCourseEntity> items, Context context, long selectedId) {
		inflater = LayoutInflater.from(context);
		this.items = items;
		this.context = context;
		this.selectedId = selectedId;
	}

	public void setItems(List<SiftCourseEntity> items) {
		// Does not notify; the caller must call notifyDataSetChanged after swapping the list.
		this.items = items;
	}

    @Override
	public int getCount() {
		// items must be non-null, because a null list throws here.
		return this.items.size();
	}

    @Override
	public Object getItem(int position) {
		// Positions at or past the end return null instead of throwing.
		if (position >= this.items.size()) {
			return null;
		}
		return items.get(position);
	}

    @Override
	public long getItemId(int position) {
		return position;
	}

    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ClassHolder holder;
		if (convertView == null) {
			holder = new ClassHolder();
			convertView = inflater.inflate(R.layout.item_sift_classes, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.checkedView = (ImageView) convertView.findViewById(R.id.iv_checked);
			holder.dividerView = (ImageView) convertView.findViewById(R.id.iv_divider);
			convertView.setTag(holder);
		} else {
			holder = (ClassHolder) convertView.getTag();
		}

		SiftCourseEntity entity = items.get(position);
		holder.nameView.setText(entity.name);

		// The divider is shown first and then hidden for the last row, so recycled views are
		// always reset. With 4 items, only position 3 hides it.
		holder.dividerView.setVisibility(View.VISIBLE);
        // If no entity has this id, no row is checked; if ids repeat, every matching row is
        // checked.
        if (this.selectedId == entity.id) {
            holder.checkedView.setVisibility(View.VISIBLE);
        } else {
            holder.checkedView.setVisibility(View.GONE);
        }

		if (position == getCount() - 1) {
			holder.dividerView.setVisibility(View.GONE);
		}
        return convertView;
	}

	public void setSelectedId(long selectedId) {
		this.selectedId = selectedId;
		notifyDataSetChanged();
	}

	class ClassHolder {
		TextView nameView;
		ImageView checkedView;
		ImageView dividerView;
	}
}
