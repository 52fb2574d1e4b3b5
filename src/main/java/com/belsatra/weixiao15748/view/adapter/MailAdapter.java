/*
 * Binds mail entries to list rows and colours each row by whether its id appears in the read
 * records that ReadRecordManager returns for the mailId given at construction. The read list is
 * loaded once in the constructor and refilled in place by refresh(). setData replaces the mails
 * and the icon mode. Neither setData nor refresh notifies observers, so callers follow them with
 * notifyDataSetChanged. Icon visibility depends on both the mode and each mail's type.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ReadRecordManager;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.MailEntity;
import com.belsatra.weixiao15748.model.jentity.ReadEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class MailAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	private ArrayList<MailEntity> mails;
	private long mailId;// 用于查询已读记录的编号
	private ReadRecordManager readController;
	private int mode = 0;// 为1时显示未回复标志，否则显示新回复标志

	private ArrayList<ReadEntity> readList;// 已读记录

	public MailAdapter(Context context, ArrayList<MailEntity> mails, long id, ReadRecordManager readController, int mode) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.mails = mails;
		this.mailId = id;
		this.readController = readController;
		this.mode = mode;
		// readController must be non-null here, and refresh() later clears and refills this same
		// list object, so the returned list has to be modifiable.
		this.readList = readController.getReads(id);
	}

	public void setData(ArrayList<MailEntity> mails, int mode) {
		this.mails = mails;
		this.mode = mode;
	}

	/**
	 * Refills the existing list instead of replacing the reference, so isRead sees the new
	 * contents on the next redraw.
	 */
	public void refresh() {
		readList.clear();
		readList.addAll(readController.getReads(mailId));
	}

	@Override
	public int getCount() {
		// Null and empty lists both give zero rows.
		if (mails != null && mails.size() > 0) {
			return mails.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		if (mails != null && mails.size() > 0) {
			return (Serializable) mails.get(position);
		} else {
			return 0;
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MailViewHolder mailHolder;
		if (convertView == null) {
			mailHolder = new MailViewHolder();
			convertView = inflater.inflate(R.layout.item_mail, null);
			// bindViews runs once per inflated row; the holder is then reused through the tag for
			// recycled rows.
			mailHolder.bindViews(convertView);
			convertView.setTag(mailHolder);
		} else {
			mailHolder = (MailViewHolder) convertView.getTag();
		}
		MailEntity mail = mails.get(position);

		mailHolder.avatarView.setImageUrl(mail.avatar, MainApplication.getThumbnailLoader());
		mailHolder.titleView.setText(mail.title);

		// check the read status of the mail(设置已读与未读)
		if (this.isRead(mail.id)) {
			// Read mails use the note colour for both title and summary, and unread ones restore
			// separate colours. Both cases set the colours because a recycled row may carry the
			// other state.
			int color = context.getResources().getColor(R.color.text_note_color);
			mailHolder.titleView.setTextColor(color);
			mailHolder.noteView.setTextColor(color);
		} else {
			int titlecolor = context.getResources().getColor(R.color.text_common_color);
			int notecolor = context.getResources().getColor(R.color.text_second_color);
			mailHolder.titleView.setTextColor(titlecolor);
			mailHolder.noteView.setTextColor(notecolor);
		}

		// 是否私密留言
		if (mail.status == 1) {
			// Both branches set visibility explicitly, so a recycled row never keeps the previous
			// mail's icon.
			mailHolder.personalIcon.setVisibility(View.VISIBLE);
		} else {
			mailHolder.personalIcon.setVisibility(View.GONE);
		}

		// 图标显示模式
		if (mode == 1) {
			// In mode 1 the no-reply icon shows for types 0 and 3. In any other mode the new-reply
			// icon shows only for type 1. For example, type 3 in mode 0 shows neither icon.
			if (mail.type == 0 || mail.type == 3) {
				mailHolder.noReplyIcon.setVisibility(View.VISIBLE);
				mailHolder.newReplyIcon.setVisibility(View.GONE);
			} else {
				mailHolder.noReplyIcon.setVisibility(View.GONE);
				mailHolder.newReplyIcon.setVisibility(View.GONE);
			}
		} else {
			if (mail.type == 1) {
				mailHolder.noReplyIcon.setVisibility(View.GONE);
				mailHolder.newReplyIcon.setVisibility(View.VISIBLE);
			} else {
				mailHolder.noReplyIcon.setVisibility(View.GONE);
				mailHolder.newReplyIcon.setVisibility(View.GONE);
			}
		}

		mailHolder.noteView.setText(mail.content);
		mailHolder.nameView.setText(mail.name);
		// The dateline is in seconds; multiplying by 1000L yields a millisecond long before
		// formatting.
		mailHolder.timeView.setText(DateUtils.formatTimeForDisplay(mail.dateline * 1000L));
		return convertView;
	}

	/**
	 * Linear scan of the read records, so each row costs time in proportion to the number of
	 * reads. A null or empty read list means no mail counts as read.
	 */
	private boolean isRead(long mid) {
		if (readList == null || readList.isEmpty())
			return false;
		Iterator<ReadEntity> it = readList.iterator();
		while (it.hasNext()) {
			if (mid == it.next().id) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Caches the row's child views so getView binds data without repeated lookups; bindViews must
	 * run once right after inflation.
	 */
	private class MailViewHolder {
		private NetworkImageView avatarView; // 发布人头像
		private TextView titleView; // 留言标题。
		private ImageView personalIcon; // 公开/私密留言标志
		private ImageView noReplyIcon; // 未回复标志
		private ImageView newReplyIcon; // 新动态标志
		private TextView noteView; // 留言简述。
		private TextView nameView; // 提问人姓名及班级名称。
		private TextView timeView; // 学校留言提问时间。

		private void bindViews(View v) {
			avatarView = (NetworkImageView) v.findViewById(R.id.iv_avatar);
			titleView = (TextView) v.findViewById(R.id.tv_title);
			personalIcon = (ImageView) v.findViewById(R.id.iv_personal);
			noReplyIcon = (ImageView) v.findViewById(R.id.iv_no_reply);
			newReplyIcon = (ImageView) v.findViewById(R.id.iv_new_reply);
			noteView = (TextView) v.findViewById(R.id.tv_note);
			nameView = (TextView) v.findViewById(R.id.tv_name_and_class);
			timeView = (TextView) v.findViewById(R.id.tv_time);
		}
	}

}
