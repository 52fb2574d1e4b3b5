/*
 * Lists homework completion entries by name, each with a right-side icon. The icon's visibility
 * depends on two integers: type, fixed at construction, and mode, changed through setMode. Rows
 * are recycled through a view holder kept in the view tag.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.HomeworkCompletionEntity;

import java.util.ArrayList;

public class HomeworkCompletionAdapter extends BaseAdapter{
	private LayoutInflater inflater;
	private ArrayList<HomeworkCompletionEntity> items;
	/**
	 * When type is 3, the icon is hidden on every row whatever mode is.
	 */
	private int type;
	/**
	 * When mode is 2, the icon is hidden on every row whatever type is.
	 */
	private int mode;
	/**
	 * Holds only the entity bound by the latest getView call and is overwritten on each call.
	 */
	private HomeworkCompletionEntity currentItem;

	public HomeworkCompletionAdapter(Context context, ArrayList<HomeworkCompletionEntity> items, int type) {
		inflater = LayoutInflater.from(context);
		this.items = items;
		this.type = type;
	}

	/**
	 * Only stores the value. Rows already on screen keep their icon state until the caller
	 * triggers a redraw, for example with notifyDataSetChanged.
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}

	@Override
	public int getCount() {
		// items must be non-null, since its size is read directly.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		CompletionViewHolder holder;
		if (view == null) {
			holder = new CompletionViewHolder();

			view = inflater.inflate(R.layout.item_homework_completion, null);
			holder.nameView = (TextView) view.findViewById(R.id.tv_name);
			holder.studentLayout = (RelativeLayout) view.findViewById(R.id.rl_student);
			holder.rightIcon = (ImageView) view.findViewById(R.id.iv_right);

			view.setTag(holder);
		}else {
			holder = (CompletionViewHolder) view.getTag();
		}

		currentItem = items.get(position);
		holder.nameView.setText(currentItem.name);

		// The icon is hidden or shown on every bind, so a recycled row never keeps the
		// visibility it had before.
		if (type == 3 || mode == 2) {
			holder.rightIcon.setVisibility(View.GONE);
		} else {
			holder.rightIcon.setVisibility(View.VISIBLE);
		}

		return view;
	}

	class CompletionViewHolder {

		TextView nameView;
		ImageView rightIcon;
		RelativeLayout studentLayout;

	}
}
