/*
 * Shows forum replies drawn from two lists, replies and headReplies, as one ListView sequence
 * whose order is set by reverseOrder: head entries come first when it is true, last when false.
 * Each bind fills name, time, text, quoted reply, floor, picture and avatar, and sends attachments
 * ending in .amr to bindVoice, which either shows a cached clip or starts a download whose
 * callback refreshes the list. Taps copy text, open an image viewer, open a profile or toggle
 * playback through small listener classes that hold this adapter.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.media.AudioPlayer;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.DownloadTask;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyEntity;
import com.belsatra.weixiao15748.model.jentity.ForumsTopEntity;
import com.belsatra.weixiao15748.view.customview.SmileyManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class ForumDetailAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private ArrayList<ForumsReplyEntity> replies;
	/**
	 * Entries placed ahead of or behind replies; may be null, which counts as empty.
	 */
	private ArrayList<ForumsReplyEntity> headReplies;
	Context context;

	private ForumsTopEntity topEntity;
	private int floorOffset;

	public void setTopEntity(ForumsTopEntity topEntity) {
		this.topEntity = topEntity;
	}

	/**
	 * Replaces the reference only; rows redraw on the next notifyDataSetChanged.
	 */
	public void setReplies(ArrayList<ForumsReplyEntity> replies) {
		this.replies = replies;
	}

	public void setHeadReplies(ArrayList<ForumsReplyEntity> headReplies) {
		this.headReplies = headReplies;
	}

	public long selectedId;

	public ForumDetailAdapter(ArrayList<ForumsReplyEntity> replies, int floorOffset,
							  ForumsTopEntity topEntity, Context context) {
		inflater = LayoutInflater.from(context);
		this.replies = replies;
		this.floorOffset = floorOffset;
		this.topEntity = topEntity;
		this.context = context;
	}

	/**
	 * False by default, so head entries follow replies unless this is set.
	 */
	private boolean reverseOrder;

	public void setReverseOrder(boolean reverseOrder) {
		this.reverseOrder = reverseOrder;
	}

	@Override
	public int getCount() {
		// Either list may be null and then adds 0; for example, 3 head entries and 10 replies give
		// 13 rows.
		return (headReplies != null ? headReplies.size() : 0)
				+ (replies != null ? replies.size() : 0);
	}

	@Override
	public Object getItem(int position) {
		// Delegates to getReplyAt so lookups use the same ordering as binding.
		return getReplyAt(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_forum_detail, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		bindView(position, holder);

		return convertView;
	}

	/**
	 * Searches headReplies first, then replies, removing only the first entry with that pid and
	 * refreshing. Returning right after the remove keeps the for-each loop from stepping on the
	 * changed list; no match changes nothing.
	 */
	public void removeReply(long pid) {
		if (headReplies != null) {
			for (ForumsReplyEntity entity : headReplies) {
				if (entity.pid == pid) {
					headReplies.remove(entity);
					notifyDataSetChanged();
					return;
				}
			}
		}

		if (replies != null) {
			for (ForumsReplyEntity entity : replies) {
				if (entity.pid == pid) {
					replies.remove(entity);
					notifyDataSetChanged();
					return;
				}
			}
		}
	}

	private ForumsReplyEntity getReplyAt(int position) {
		// Reads replies.size() without a null check, so replies must be set before any row is
		// bound.
		int appendPosition = replies.size();
		int headPosition = 0;
		if (headReplies != null) {
			headPosition = headReplies.size();
		}
		// With 2 head entries and 5 replies: when reversed, positions 0-1 come from headReplies
		// and 2-6 map to replies 0-4; when not reversed, 0-4 are replies and 5-6 map to head
		// entries 0-1.
		if (reverseOrder) { //加载更多 头部加载
			if (position < headPosition && headReplies != null) {
				return headReplies.get(position);
			} else {
				return replies.get(position - headPosition);
			}
		} else { //加载更多 尾部加载
			// A null headReplies sends every position to replies.
			if (position < appendPosition || headReplies == null) {
				return replies.get(position);
			} else {
				return headReplies.get(position - appendPosition);
			}
		}
	}

	private void bindView(int position, ViewHolder holder) {
		holder.bottom.setVisibility(View.VISIBLE);

		ForumsReplyEntity entity = getReplyAt(position);
		if (entity != null) {
			holder.name.setText(entity.username + "");
			// dateline is multiplied by 1000L to get milliseconds; the long literal keeps the
			// product from overflowing int.
			holder.time.setText(DateUtils.formatDateTimeMinute(entity.dateline * 1000L));

			// content, the result of extractAfterLastSpan, drives both the body text and the copy
			// button; an empty result hides both.
			String content = StringUtils.extractAfterLastSpan(entity.message);
			if (TextUtils.isEmpty(content)) {
				holder.reply.setVisibility(View.GONE);
			} else {
				holder.reply.setVisibility(View.VISIBLE);
				holder.reply.setText(SmileyManager.getInstance().addSizedSmileySpans(content, holder.reply.getTextSize()));
			}

			// The quoted block shows only when extractBeforeLastSpan yields text; its name and
			// body come from two further extracts of the same message.
			if (StringUtils.isEmpty(StringUtils.extractBeforeLastSpan(entity.message))) {
				holder.replyContainer.setVisibility(View.GONE);
			} else {
				holder.replyContainer.setVisibility(View.VISIBLE);
				holder.replyName.setText("回复 " + StringUtils.extractBeforeBold(entity.message));
				holder.replyContent.setText(SmileyManager.getInstance().addSizedSmileySpans(StringUtils.extractBetweenBoldAndSpan(entity.message), holder.replyContent.getTextSize()));
			}

			if (StringUtils.isEmpty(content)) {
				holder.copy.setVisibility(View.GONE);
			} else {
				holder.copy.setVisibility(View.VISIBLE);
				// A fresh listener per bind captures this row's content, so a recycled row copies
				// the right text.
				holder.copy.setOnClickListener(new ReplyCopyListener(this, content));
			}

			if (entity.num != null) {
				holder.floor.setText(entity.num);
			} else {
				holder.floor.setText("");
			}

			// .amr attachments are treated as voice clips by bindVoice, so they are never shown as
			// pictures.
			if (StringUtils.isEmpty(entity.pic) || entity.pic.endsWith(".amr")) {
				holder.picture.setVisibility(View.GONE);
			} else {
				holder.picture.setVisibility(View.VISIBLE);
				holder.picture.setDefaultImageResId(R.drawable.img_school_news);
				holder.picture.setErrorImageResId(R.drawable.img_school_news);
				holder.picture.setImageUrl(entity.pic, MainApplication.getPhotoLoader(), null);
				holder.picture.setOnClickListener(new ReplyImageClickListener(this, entity));
			}

			SessionHelper.loadAvatar(holder.avatar, entity.avatar);

			long uid = entity.uid;
			holder.avatar.setOnClickListener(new ReplyAvatarClickListener(this, uid));

			bindVoice(holder, entity);
		}
	}

	/**
	 * 语音消息
	 */
	private void bindVoice(ViewHolder holder, ForumsReplyEntity entity) {
		// Uses the same .amr test as the picture branch, so a row shows at most one of picture or
		// voice.
		if (!TextUtils.isEmpty(entity.pic) && entity.pic.endsWith(".amr")) {
			holder.voiceLayout.setVisibility(View.VISIBLE);
			holder.pttLength.setVisibility(View.VISIBLE);
			// Whether a file exists at this local path decides between showing the player and
			// downloading.
			String localPath = FileUtils.getLocalFilePath(entity.pic);
			if (new File(localPath).exists()) {
				int length = AudioPlayer.getDurationSeconds(localPath);
				holder.pttLength.setText(length + context.getString(R.string.media_ptt_time));

				holder.hornIcon.setVisibility(View.VISIBLE);
				holder.progress.setVisibility(View.GONE);

				// The background must be an AnimationDrawable, or the cast throws.
				AnimationDrawable drawable = (AnimationDrawable) holder.hornIcon.getBackground();
				//正在播放这条语音时播放动画, 否则停在第一帧
				if (AudioPlayer.getInstance().isPlaying(localPath)) {
					drawable.start();
				} else {
					// selectDrawable(0) before stop resets the frame, so an idle clip shows the
					// first frame rather than wherever a recycled row stopped.
					drawable.selectDrawable(0);
					drawable.stop();
				}

				holder.voiceLayout.setOnClickListener(new VoicePlayClickListener(this, localPath));
			} else {
				holder.pttLength.setText("");
				holder.progress.setVisibility(View.VISIBLE);
				holder.hornIcon.setVisibility(View.GONE);
				// Downloads to localPath; when ReloadCallback fires the list rebinds and this row
				// then finds the file.
				new DownloadTask(localPath, new ReloadCallback(this)).execute(entity.pic);
				// Clears any recycled listener so a tap does nothing while the clip is
				// downloading.
				holder.voiceLayout.setOnClickListener(null);
			}
		} else {
			holder.voiceLayout.setVisibility(View.GONE);
			holder.pttLength.setVisibility(View.GONE);
		}
	}

	/**
	 * Looks up every child once in the constructor so later binds avoid findViewById.
	 */
	class ViewHolder {

		TextView name;
		TextView time;
		TextView useTimeTop;
		TextView reply;
		TextView copy;
		LinearLayout bottom;
		LinearLayout replyContainer;
		TextView replyName;
		TextView replyContent;
		TextView floor;
		ImageView line;
		NetworkImageView picture;
		NetworkImageView avatar;

		ImageView topIcon;
		TextView title;
		LinearLayout voiceLayout;
		TextView pttLength;
		ProgressBar progress;
		ImageView hornIcon;

		public ViewHolder(View convertView) {
			super();
			name = (TextView) convertView.findViewById(R.id.tv_name);
			time = (TextView) convertView.findViewById(R.id.tv_time);
			reply = (TextView) convertView.findViewById(R.id.tv_reply);
			replyContainer = (LinearLayout) convertView.findViewById(R.id.ll_reply_reply);
			replyName = (TextView) convertView.findViewById(R.id.tv_reply_name);
			replyContent = (TextView) convertView.findViewById(R.id.tv_reply_content);
			floor = (TextView) convertView.findViewById(R.id.tv_lou);
			picture = (NetworkImageView) convertView.findViewById(R.id.iv_pic);
			avatar = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
			topIcon = (ImageView) convertView.findViewById(R.id.iv_top);
			line = (ImageView) convertView.findViewById(R.id.iv_line);
			title = (TextView) convertView.findViewById(R.id.tv_title);
			useTimeTop = (TextView) convertView.findViewById(R.id.tv_use_time_top);
			copy = (TextView) convertView.findViewById(R.id.tv_copy);
			bottom = (LinearLayout) convertView.findViewById(R.id.ll_bottom);

			voiceLayout = (LinearLayout) convertView.findViewById(R.id.rl_voice);
			pttLength = (TextView) convertView.findViewById(R.id.tv_ptt_length);
			progress = (ProgressBar) convertView.findViewById(R.id.progress_circular);
			hornIcon = (ImageView) convertView.findViewById(R.id.icon_recive_horn_nor);
		}


	}

}
