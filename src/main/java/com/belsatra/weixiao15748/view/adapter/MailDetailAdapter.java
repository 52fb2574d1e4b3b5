/*
 * Shows two reply lists as one list. Rows from replies come first, and rows from baseReplies
 * follow, with positions past replies offset by its size. setReplies swaps the leading list and
 * redraws. baseReplies is fixed at construction and is read without a null check. getItem returns
 * null, so row data is reached only through getView.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.jentity.MailDetailEntity;

import java.util.ArrayList;

public class MailDetailAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	private ArrayList<MailDetailEntity.ReplyList> baseReplies; // 显示在 replies 之后
	/**
	 * The constructor replaces this empty list with its argument, which may be null.
	 */
	private ArrayList<MailDetailEntity.ReplyList> replies = new ArrayList<MailDetailEntity.ReplyList>(); // 显示在列表前部

	public MailDetailAdapter(Context context, ArrayList<MailDetailEntity.ReplyList> baseReplies, ArrayList<MailDetailEntity.ReplyList> replies) {
		this.context = context;
		this.baseReplies = baseReplies;
		this.replies = replies;
		inflater = LayoutInflater.from(context);
	}

	public void setReplies(ArrayList<MailDetailEntity.ReplyList> replies) {
		this.replies = replies;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// getCount tolerates a null replies list, and getView treats it as empty.
		if (replies == null) {
			return baseReplies.size();
		} else {
			return replies.size() + baseReplies.size();
		}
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
	public View getView(int position, View convertView, ViewGroup parent) {
		MailDetailViewHolder holder;
		if (convertView == null) {
			holder = new MailDetailViewHolder();
			convertView = inflater.inflate(R.layout.item_mail_detail, null);
			holder.bindViews(convertView);
			convertView.setTag(holder);
		} else {
			holder = (MailDetailViewHolder) convertView.getTag();
		}

		MailDetailEntity.ReplyList reply = null;
		// Example: with 2 replies and 3 base replies, positions 0 and 1 read replies, and
		// positions 2 to 4 read baseReplies at indices 0 to 2.
		int l = replies == null ? 0 : replies.size();
		if (position < l) {
			reply = replies.get(position);
		} else {
			reply = baseReplies.get(position - l);
		}

		holder.nameView.setText(reply.name);
		// The dateline in seconds is scaled to a millisecond long before formatting.
		holder.timeView.setText(DateUtils.formatTimeForDisplay(reply.dateline * 1000L));
		holder.replyView.setText(reply.content);

		return convertView;
	}

	/**
	 * Caches the child views of an item_mail_detail row; bindViews fills them once right after
	 * inflation.
	 */
	class MailDetailViewHolder {
		LinearLayout bottomLayout;
		TextView replyView;
		TextView nameView;
		TextView timeView;

		public void bindViews(View v) {
			this.bottomLayout = (LinearLayout) v.findViewById(R.id.ll_bottom);
			this.replyView = (TextView) v.findViewById(R.id.tv_reply);
			this.nameView = (TextView) v.findViewById(R.id.tv_name);
			this.timeView = (TextView) v.findViewById(R.id.tv_time);
		}
	}
}
