/*
 * Adapter that shows each string in an item_custom_dialog row and reuses recycled rows through a
 * ViewHolder stored in the view's tag.
 */
package com.belsatra.weixiao15748.view.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;

public class TextItemAdapter extends BaseAdapter {

	Context context;
	String[] items;

	public TextItemAdapter(Context context, String[] items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null or empty array gives zero rows, so getItem and getView are never called with a
		// null array.
		return (items == null) || (items.length == 0) ? 0 : items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;

		// A new row is inflated and bound only when there is no recycled view. Otherwise the
		// holder saved in its tag gives the label without another lookup.
		if (view == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.item_custom_dialog, null);
			holder.bind(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		holder.label.setText(items[position]);
		return view;
	}

	class ViewHolder {
		TextView label;

		public void bind(View view) {
			label = (TextView) view.findViewById(R.id.tv_dialog_item);
			// Each label gets an ItemTouchListener, which blocks presses while
			// DialogHelper.touchEnabled is false.
			label.setOnTouchListener(new ItemTouchListener(this));
		}
	}

}
