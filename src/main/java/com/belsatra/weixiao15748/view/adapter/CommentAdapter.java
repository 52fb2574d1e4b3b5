/*
 * Binds EventCommentEntity items to rows showing the author and the message, reusing rows through
 * a ViewHolder kept in each row's tag. The list is held by reference and replaced by setEntries,
 * and getItemId reports each comment's uid.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.EventCommentEntity;

import java.util.ArrayList;

public class CommentAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private ArrayList<EventCommentEntity> entries;

	public CommentAdapter(ArrayList<EventCommentEntity> entries, Context context) {
		this.inflater = LayoutInflater.from(context);
		this.entries = entries;
	}

	public void setEntries(ArrayList<EventCommentEntity> entries) {
		// Only the reference changes and the container is not notified, so the caller calls
		// notifyDataSetChanged afterwards for the new list to appear.
		this.entries = entries;
	}

	@Override
	public int getCount() {
		// The list must not be null here; a null list throws NullPointerException on the first
		// layout pass.
		return entries.size();
	}

	@Override
	public Object getItem(int position) {
		return position > entries.size() ? null : entries.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position > entries.size() ? 0 : entries.get(position).uid;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// The two text views are found once per inflated row and kept in the holder, and recycled
		// rows reuse them.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_event_comment, null);
			holder.nameView = (TextView)convertView.findViewById(R.id.tv_name);
			holder.commentView = (TextView)convertView.findViewById(R.id.tv_comment);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		EventCommentEntity entry = entries.get(position);
		holder.nameView.setText(entry.author);
		holder.commentView.setText(entry.message);
		return convertView;
	}


	class ViewHolder {
		TextView nameView;
		TextView commentView;
	}

}
