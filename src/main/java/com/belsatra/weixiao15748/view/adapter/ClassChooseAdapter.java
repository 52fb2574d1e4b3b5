/*
 * Lists the user's classes by tag name for a chooser, with a member-count field and an icon on
 * each row. The class list is read directly, so it must not be null. setClasses swaps the list
 * without redrawing, which leaves the notifyDataSetChanged call to the caller.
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
import com.belsatra.weixiao15748.model.jentity.MyClassEntity;

import java.util.List;

public class ClassChooseAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<MyClassEntity> classes;
	private Context context;

	public ClassChooseAdapter(List<MyClassEntity> classes, Context context) {
		inflater = LayoutInflater.from(context);
		this.classes = classes;
		this.context = context;
	}

	public void setClasses(List<MyClassEntity> classes) {
		this.classes = classes;
	}

	@Override
	public int getCount() {
		return classes.size();
	}

	@Override
	public Object getItem(int position) {
		// Positions at or past the end return null, but negative positions still throw.
		if (position >= classes.size()) {
			return null;
		}
		return classes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			// A new row gets a holder with its three views looked up once and is stored in the tag
			// for reuse.
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_choose_class, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.txt_setting_name);
			holder.memberView = (TextView) convertView.findViewById(R.id.tv_member);
			holder.iconView = (ImageView) convertView.findViewById(R.id.iv_new);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		MyClassEntity myClass = classes.get(position);
		// The icon is hidden on every bind, whatever the class.
		holder.iconView.setVisibility(View.GONE);
		holder.nameView.setText(myClass.tagname);
		holder.memberView.setText(context.getString(R.string.choose_class_member, myClass.membernum + ""));
		holder.memberView.setText("");
		return convertView;
	}

	static class ViewHolder {
		TextView nameView;
		TextView memberView;
		ImageView iconView;
	}
}
