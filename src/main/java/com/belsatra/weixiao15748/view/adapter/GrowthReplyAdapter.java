/*
 * Shows the replies of a growth space post as one styled line each: server replies from
 * replyList.list come first, then the entries of the replies list. bindReply turns each reply into
 * text with clickable spans. A tap on a name opens that profile through
 * GrowthReplyProfileClickListener, a tap on the message goes to GrowthReplyClickListener, and a
 * long press goes to GrowthReplyLongClickListener. The SendView reports its reply state through
 * SendViewWatcher into replyEditing. deleteReply sends the delete request and leaves removing the
 * row to GrowthReplyDeleteCallback.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SpaceController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.SpaceReplyEntity;
import com.belsatra.weixiao15748.model.jentity.SpaceReplyListEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.LinkClickMovementMethod;
import com.belsatra.weixiao15748.view.customview.SendView;
import com.belsatra.weixiao15748.view.customview.SmileyManager;

import java.util.ArrayList;

public class GrowthReplyAdapter extends BaseAdapter {

	SpaceReplyListEntity replyList; // 回复列表
	ArrayList<SpaceReplyEntity> replies; // 回复列表
	SendView sendView; // 用户回复用的SendView
	Context context;
	private SpaceController replyController = new SpaceController();
	private LayoutInflater inflater;
	/**
	 * Shared by all name spans; it reads the uid from the view tag that ReplyLinkSpan sets.
	 */
	private View.OnClickListener userClickListener = new GrowthReplyProfileClickListener(this);

	/**
	 * Written by SendViewWatcher, read by GrowthReplyClickListener.
	 */
	boolean replyEditing; // 回复页面是否出于编辑状态

	public GrowthReplyAdapter(final Context context, SpaceReplyListEntity replyList, SendView sendView, ArrayList<SpaceReplyEntity> replies) {
		this.replies = replies;
		this.context = context;
		this.replyList = replyList;
		this.sendView = sendView;
		inflater = LayoutInflater.from(context);
		this.sendView.setReplyWatcher(new SendViewWatcher(this));
	}

	public void setReplyList(SpaceReplyListEntity replyList) {
		this.replyList = replyList;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null replyList or list counts as empty, so only the local replies are counted.
		if(replyList == null || replyList.list == null){
			return replies.size();
		}
		return replyList.list.size() + replies.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * A colour resource id; 0 keeps the TextView's default link colour.
	 */
	private int linkColorRes;
	public void setLinkColor(int resId){
		linkColorRes = resId;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ReplyHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_space_reply, null);
			holder = new ReplyHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ReplyHolder) convertView.getTag();
		}

		bindReply(position, holder.replyText);
		// Only the last row, at getCount() - 1, hides its divider; others re-show it because the
		// view may be recycled.
		if (position == getCount() - 1) {
			holder.lineView.setVisibility(View.GONE);
		} else {
			holder.lineView.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	/**
	 * Builds "name:msg" or "name回复toName:msg", with a span for each name and one for the message.
	 * A null replyList or replyList.list counts as empty.
	 */
	private void bindReply(final int position, final TextView replyText) {
		if(linkColorRes != 0){
			replyText.setLinkTextColor(context.getResources().getColor(linkColorRes));
		}
		// Rows below size come from replyList.list, the rest from replies. Example: size 3,
		// position 5 reads replies index 2.
		int size = (replyList == null || replyList.list == null) ? 0 : replyList.list.size();
		SpaceReplyEntity reply;
		if (position < size) {
			reply = replyList.list.get(position);
		} else {
			reply = replies.get(position - size);
		}
		replyText.setVisibility(View.VISIBLE);
		String nameStr = reply.name;
		int nameLen = reply.name.length();
		// Offsets into fullText. Example: name "Tom", toName "Amy" gives "Tom回复Amy:msg", with end
		// 3 covering Tom, start2 5 and end2 8 covering Amy, and start 9 at the first message char.
		// Without toName, start is 4, just past "Tom:".
		int start = 0 + nameLen; // 回复人的位置
		int end = 0 + nameLen;
		int start2 = 0; // 被回复人的位置
		int end2 = 0;
		
		start = start+1;
		if (!StringUtils.isEmpty(reply.toName)) {
			// start2 stays 0 when there is no toName, which the start2 > 0 check before the second
			// span relies on.
			start2 = start + 1;
			nameLen = reply.toName.length();
			end2 = start2 + nameLen;
			start = end2 + 1;

			nameStr += "回复" + reply.toName;
		}

		String fullText = nameStr + ":" + reply.message;
		int msgLen = fullText.length();

		SpannableStringBuilder builder = SmileyManager.getInstance().addSizedSmileySpans(fullText, replyText.getTextSize());
		ReplyLinkSpan linkSpanRes = new ReplyLinkSpan(userClickListener, reply.uid);
		// Span over the replier's name, carrying reply.uid.
		builder.setSpan(linkSpanRes, 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		if (start2 > 0) {
			linkSpanRes = new ReplyLinkSpan(userClickListener, reply.toUid);
			builder.setSpan(linkSpanRes, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		GrowthReplyClickListener replyClick = new GrowthReplyClickListener(this, reply, position);
		// The long press is set on the whole TextView, while taps are handled per span.
		replyText.setOnLongClickListener(new GrowthReplyLongClickListener(this, reply, position));

		ForegroundColorSpan replySpanRes = new ForegroundColorSpan(Color.rgb(97, 97, 97));
		// The message part gets its own link span, so a tap opens the reply or delete handling,
		// plus a grey colour. The uid passed here is not read by GrowthReplyClickListener.
		linkSpanRes = new ReplyLinkSpan(replyClick, reply.toUid);
		builder.setSpan(linkSpanRes, start, msgLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(replySpanRes, start, msgLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		replyText.setText(builder);
		// The movement method routes touches on the text to its clickable spans.
		replyText.setMovementMethod(LinkClickMovementMethod.getShared());
	}

	// 删除回复
	final void deleteReply(long pid, final ArrayList<SpaceReplyEntity> list, final int position) {

		// GrowthReplyDeleteCallback dismisses this dialog whatever the result.
		final Dialog progressDialog = DialogHelper.createLoadingDialog(context);
		progressDialog.show();
		// The pid goes as a string, with the reply type taken from sendView.
		replyController.deleteCommentByType(sendView.replyType, "" + pid, new GrowthReplyDeleteCallback(this, progressDialog, list, position));
	}

	public void release() {
		replyController = null;
	}

	/** 回复中@用户的链接点击事件 */
	class ReplyLinkSpan extends ClickableSpan implements View.OnClickListener {

		private final View.OnClickListener clickListener;
		private long uid;

		public ReplyLinkSpan(View.OnClickListener listener, long uid) {
			this.uid = uid;
			clickListener = listener;
		}

		@Override
		public void updateDrawState(final TextPaint ds) {
			// Uses the link colour set through setLinkTextColor and drops the underline.
			ds.setColor(ds.linkColor);
			ds.setUnderlineText(false);
		}

		@Override
		public void onClick(final View view) {
			// Stores the uid in the view tag before delegating; GrowthReplyProfileClickListener
			// reads it back from there.
			view.setTag(uid);
			clickListener.onClick(view);
		}
	}

	static class ReplyHolder {
		TextView replyText;
		ImageView lineView;

		public ReplyHolder(View convertView) {
			replyText = (TextView) convertView.findViewById(R.id.tv_reply);
			lineView = (ImageView) convertView.findViewById(R.id.iv_line_reply);
		}
	}

	
}
