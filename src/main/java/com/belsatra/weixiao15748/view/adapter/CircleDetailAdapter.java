/*
 * Lists the replies under one circle post as rows of styled text: the post's server comments come
 * first, then the replies held in a local list. Each row is built from the replier's name, an
 * optional reply target and the message. Clickable spans on the text either open a user's profile
 * or open the reply's menu. The adapter also points the shared SendView at this post, records the
 * reply state SendView reports, and sends reply deletions through CircleApi.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CircleApi;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.CircleItemEntity;
import com.belsatra.weixiao15748.model.jentity.CircleReplyEntity;
import com.belsatra.weixiao15748.model.jentity.CircleReplyListEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.LinkClickMovementMethod;
import com.belsatra.weixiao15748.view.customview.SendView;
import com.belsatra.weixiao15748.view.customview.SmileyManager;

import java.util.ArrayList;

public class CircleDetailAdapter extends BaseAdapter {

	private CircleApi replyController;
	/**
	 * Replies added locally; their rows follow the server comments, so a row index maps into this
	 * list after subtracting the server comment count.
	 */
	ArrayList<CircleReplyEntity> localReplies;
	/**
	 * One listener shared by every name span; it reads the uid that ReplySpan stores in the tapped
	 * view's tag.
	 */
	private final OnClickListener userClickListener = new UserAvatarClickListener(this);
	Context context;
	private LayoutInflater inflater;
	CircleItemEntity circleItem;
	ResultCallback deleteCallback;
	SendView sendView;
	/**
	 * Written by SendViewListener whenever SendView reports that its reply state has changed.
	 */
	boolean keyboardShown;
	
	/**
	 * circleItem must be non-null here because its id goes straight to sendView. The SendView is
	 * switched into circle-detail mode and its buttons are refreshed before the watcher is
	 * attached.
	 */
	public CircleDetailAdapter(Context context, CircleItemEntity circleItem, SendView sendView, ArrayList<CircleReplyEntity> localReplies, ResultCallback deleteCallback) {
		replyController = new CircleApi();
		this.localReplies = localReplies;
		this.deleteCallback = deleteCallback;
		this.context = context;
		this.circleItem = circleItem;
		this.sendView = sendView;
		this.sendView.setFid(circleItem.id);
		this.sendView.setCircleDetail(true);
		this.sendView.refreshButtons();
		inflater = LayoutInflater.from(context);
		this.sendView.setReplyWatcher(new SendViewListener(this));
	}
	
	public void setCircleItem(CircleItemEntity circleItem) {
		this.circleItem = circleItem;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// Returns 0 when the post or its comment list is missing, even if localReplies has
		// entries, so local replies show only alongside a loaded comment list.
		if (circleItem == null || circleItem.comments == null || circleItem.comments.list == null) {
			return 0;
		} else {
			return circleItem.comments.list.size() + localReplies.size();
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
		ReplyViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_circle_detail, null);
			holder = new ReplyViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ReplyViewHolder)convertView.getTag();
		}
		
		// Only the text view is bound. Its text, long-click listener and movement method are set
		// again on every call, so a recycled row keeps nothing from its last reply.
		bindReply(position, (TextView)holder.replyText);
		return convertView;
	}

	private void bindReply(int pos, TextView v) {
		// Server comments fill the indices below server. With 3 server comments and 2 local
		// replies, pos 4 reads localReplies.get(1).
		int server = circleItem.comments.list.size();
		final CircleReplyEntity reply;
		if (pos < server) {
			reply = circleItem.comments.list.get(pos);
		} else {
			reply = localReplies.get(pos - server);
		}
		v.setVisibility(View.VISIBLE);
		
		// 名字和内容
		String name = reply.name;
		// Offsets index the plain string before smiley spans are added. Name "Li", target "Wang"
		// and message "hi" give "Li回复Wang:hi": the name spans 0–2, the target 4–8 and the content
		// 9–11. With no target the text is "Li:hi" and the content spans 3–5.
		int fromStart = 0, fromEnd = fromStart + reply.name.length();
		int toStart = 0, toEnd = toStart;
		int contentStart = fromEnd + 1, contentEnd;

		if (!StringUtils.isEmpty(reply.toName)) {
			// The +2 skips the two-character "回复" joiner, and contentStart's +1 skips the colon.
			toStart = fromEnd + 2; toEnd = toStart + reply.toName.length(); contentStart = toEnd + 1;
			name += "回复" + reply.toName;
		}
		name += ":" + reply.message;
		contentEnd = name.length();
		
		SpannableStringBuilder output = SmileyManager.getInstance().addSizedSmileySpans(name, v.getTextSize());
		output.setSpan(new ReplySpan(userClickListener, reply.uid),
				fromStart, fromEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// toStart stays 0 unless a target name was appended, in which case it is at least 2, so
		// this tests whether there is a target.
		if (toStart > 0) {
			output.setSpan(new ReplySpan(userClickListener, reply.toUid),
					toStart, toEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		// Tapping the message part runs menuListener, and a long press on the row runs the
		// long-click listener. Both get the reply and its row position.
		OnClickListener menuListener = new DetailReplyClickListener(this, reply, pos);
		v.setOnLongClickListener(new DetailReplyLongClickListener(this, reply, pos));
		int contentColor = 0xff616161;
		ForegroundColorSpan contentSpan1 = new ForegroundColorSpan(contentColor);
		// The content span is clickable and is then recolored gray. Its ReplySpan carries toUid
		// but hands the tap to menuListener.
		output.setSpan(new ReplySpan(menuListener, reply.toUid), contentStart, contentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		output.setSpan(contentSpan1, contentStart, contentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		v.setText(output);
		// Without a movement method the ClickableSpans would not receive taps.
		v.setMovementMethod(LinkClickMovementMethod.getShared());
	}

	static class ReplyViewHolder {

		TextView replyText;
		ImageView lineImage;
		
		public ReplyViewHolder(View convertView) {
			replyText = (TextView)convertView.findViewById(R.id.tv_reply);
			lineImage = (ImageView)convertView.findViewById(R.id.iv_line_reply);
		}
	}
	
	/**
	 * ClickableSpan that writes its uid into the tapped view's tag before forwarding, so a plain
	 * OnClickListener can tell which user was tapped.
	 */
	class ReplySpan extends ClickableSpan implements OnClickListener {

		private long uid;
		private final OnClickListener listener;

		public ReplySpan(OnClickListener listener, long uid) {
			this.uid = uid;
			this.listener = listener;
		}

		@Override
		public void onClick(View widget) {
			// This must come before the forward, because UserAvatarClickListener casts the tag to
			// Long. The long is autoboxed here.
			widget.setTag(uid);
			listener.onClick(widget);
		}

		@Override
		public void updateDrawState(TextPaint textPaint) {
			// Spans are drawn in the link color with no underline.
			textPaint.setColor(textPaint.linkColor);
			textPaint.setUnderlineText(false);
		}
	}

	/**
	 * Shows a loading dialog, which DeleteReplyCallback dismisses. On success that callback also
	 * removes the row at position.
	 */
	final void deleteReply(long nid, CircleReplyListEntity list, int position) {
		Dialog dialog = DialogHelper.createLoadingDialog(context);
		dialog.show();
		ResultCallback callback = new DetailDeleteReplyCallback(this, dialog, position, list);
		// The id is sent as its decimal string.
		replyController.delReply(nid + "", callback);
	}

	/**
	 * Drops the API object. deleteReply calls replyController, so it must not run after this.
	 */
	public void release() {
		replyController = null;
	}
	
}
