/*
 * Shows wiki comments in layout_wiki_comment_items rows. The text StringUtils.extractAfterLastSpan
 * returns is shown as the body, and the text extractBeforeLastSpan returns, when non-empty, as a
 * separate reply line; both get smiley images sized to their text views. Time is a seconds
 * timestamp formatted as yyyy-MM-dd HH:mm in the default locale. Tapping the avatar opens the
 * author's profile through CommentAvatarClickListener, which reads this adapter's context.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.WikiItemCommentEntity;
import com.belsatra.weixiao15748.view.customview.SmileyManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WikiCommentAdapter extends BaseAdapter {
	/**
	 * Package-visible so CommentAvatarClickListener can start activities from it.
	 */
	Context context;

	private List<WikiItemCommentEntity> comments;
	private DateFormat dateFormat;

	public WikiCommentAdapter(Context context) {
		super();
		this.context = context;
		dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		this.comments = new ArrayList<>();
	}

	/**
	 * Accepts null, after which getCount reports 0; the list is held by reference, so the caller's
	 * later changes appear after the next refresh.
	 */
	public void setComments(List<WikiItemCommentEntity> comments) {
		this.comments = comments;
		notifyDataSetChanged();
	}

	/**
	 * Removes the first element equal to the argument, and requests a refresh whenever the list
	 * was non-empty, even if nothing matched.
	 */
	public synchronized void removeComment(WikiItemCommentEntity wikiItemCommentEntity) {
		if (comments != null && !comments.isEmpty()) {
			comments.remove(wikiItemCommentEntity);
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return (comments != null) ? comments.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null only for a null or empty list; any other out-of-range position throws from
		// List.get.
		return (comments != null && !comments.isEmpty()) ? comments.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WikiCommentViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_wiki_comment_items, null);
			holder = new WikiCommentViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (WikiCommentViewHolder) convertView.getTag();
		}

		WikiItemCommentEntity entity = comments.get(position);

		holder.nameView.setText(entity.name);

		// Smileys are scaled to the content view's current text size.
		SpannableStringBuilder contentText = SmileyManager.getInstance().addSizedSmileySpans(StringUtils.extractAfterLastSpan(entity.message), holder.contentView.getTextSize());
		holder.contentView.setText(contentText);

		String replyText = StringUtils.extractBeforeLastSpan(entity.message);

		// The reply view is hidden for an empty result and shown otherwise, so a recycled row
		// never keeps the previous comment's state.
		if (StringUtils.isEmpty(replyText)) {
			holder.replyView.setVisibility(View.GONE);
		} else {
			holder.replyView.setVisibility(View.VISIBLE);
			CharSequence replyTextSequence = SmileyManager.getInstance().addSizedSmileySpans(replyText, holder.replyView.getTextSize());
			holder.replyView.setText(replyTextSequence);
		}

		// 1000L keeps the seconds-to-milliseconds product in long arithmetic: 1,500,000,000 s
		// becomes 1,500,000,000,000 ms for Date.
		holder.timeView.setText(dateFormat.format(new Date(entity.dateline * 1000L)));

		long uid = entity.uid;
		SessionHelper.loadAvatar(holder.avatarView, entity.avatar);
		// A fresh listener is bound on each call, so the avatar opens the uid of the comment now
		// shown.
		holder.avatarView.setOnClickListener(new CommentAvatarClickListener(this,uid));

		return convertView;
	}

	static final class WikiCommentViewHolder {
		TextView nameView;
		TextView timeView;
		TextView contentView;
		TextView replyView;
		NetworkImageView avatarView;

		public WikiCommentViewHolder(View convertView) {
			nameView = (TextView) convertView.findViewById(R.id.tv_wiki_comm_list_name);
			timeView = (TextView) convertView.findViewById(R.id.tv_wiki_comment_list_time);
			contentView = (TextView) convertView.findViewById(R.id.tv_wiki_comm_list_msg);
			replyView = (TextView) convertView.findViewById(R.id.tv_wiki_comm_list_msg_reply);
			avatarView = (NetworkImageView) convertView.findViewById(R.id.iv_know_comment_photo);
		}
	}
}
