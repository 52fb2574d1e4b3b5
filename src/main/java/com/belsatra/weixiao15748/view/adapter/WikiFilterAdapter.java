package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of wiki filter names (category, course or grade). A checkable adapter shows single-choice
 * rows and puts its list in single-choice mode, so the picked row stays checked.
 */
public class WikiFilterAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<String> names;
	private boolean checkable;

	public WikiFilterAdapter(Context context, ArrayList<String> names) {
		this.context = context;
		this.names = names;
	}

	public void setCheckable(boolean checkable) {
		this.checkable = checkable;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return names == null ? 0 : names.size();
	}

	@Override
	public Object getItem(int position) {
		return names.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (checkable && parent instanceof AbsListView
				&& ((AbsListView) parent).getChoiceMode() != AbsListView.CHOICE_MODE_SINGLE) {
			((AbsListView) parent).setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
		}
		if (view == null) {
			view = LayoutInflater.from(context).inflate(checkable
					? android.R.layout.simple_list_item_single_choice
					: android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) view).setText(names.get(position));
		return view;
	}
}
