/*
 * Renders a forum post's replies as rows, each with coloured name text, an optional voice clip and
 * a divider, and handles replying to and deleting replies. Rows come from two lists read in order:
 * first the replies passed in or set later, then the post's own list. Clicks go to small listener
 * classes. Tapping another user's reply starts a reply through the SendView. Tapping your own
 * reply asks for confirmation, sends the delete request and, on success, removes the entry by id.
 * A watcher set on the SendView keeps replyFocused current.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.media.AudioPlayer;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.controller.utils.DownloadTask;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ForumsPostsEntity;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.LinkClickMovementMethod;
import com.belsatra.weixiao15748.view.customview.SendView;
import com.belsatra.weixiao15748.view.customview.SmileyManager;

import java.io.File;
import java.util.ArrayList;

public class ReplyListAdapter extends BaseAdapter {
	private ArrayList<ForumsReplyEntity> replies;
	private LayoutInflater inflater;
	ForumsPostsEntity post;
	Context context;
	/**
	 * Written by ReplyListStateWatcher when the SendView's reply state changes, and read before a
	 * new reply is started.
	 */
	boolean replyFocused;
	private SendView sendView;
	private MyClassController replyController = new MyClassController();
	/**
	 * Resource id of the link colour, where 0 means none has been set.
	 */
	private int linkColor;

	public ReplyListAdapter(Context context, ForumsPostsEntity post, SendView sendView, ArrayList<ForumsReplyEntity> replies) {
		this.replies = replies;
		this.context = context;
		this.post = post;
		this.sendView = sendView;
		inflater = LayoutInflater.from(context);
		// The watcher is registered during construction, so sendView must be non-null.
		this.sendView.setReplyWatcher(new ReplyListStateWatcher(this));
	}
	
	public void setPost(ForumsPostsEntity post) {
		this.post = post;
		this.notifyDataSetChanged();
	}
	
	public void setReplies(ArrayList<ForumsReplyEntity> replies) {
		this.replies = replies;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// For example, 3 adapter replies and 2 entries in post.list give 5 rows. replies must be
		// non-null in both branches.
		if (post != null && post.list != null) {
			return replies.size() + post.list.size(); 
		}
		return replies.size();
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
	 * set linkTextColor
	 * @param linkColor color resource id, 0 keeps the default
	 */
	public void setLinkColor(int linkColor) {
		this.linkColor = linkColor;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ReplyViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.item_new_homework_reply, null);
			holder = new ReplyViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ReplyViewHolder) view.getTag();
		}
		bindReplyText(position, holder);
		// Only the last row, counted across both lists, hides its divider. Other rows show it
		// again because rows are recycled.
		if (position == getCount() - 1) {
			holder.lineIcon.setVisibility(View.GONE);
		} else {
			holder.lineIcon.setVisibility(View.VISIBLE);
		}
		return view;
	}

	
	private void bindReplyText(int position, ReplyViewHolder holder) {
		String text;
		SpannableString tt;
		int p_of_u;

		// Applied only when a colour is set. Otherwise a recycled row keeps whatever link colour
		// it already had.
		if (linkColor != 0) {
			holder.textView.setLinkTextColor(context.getResources().getColor(linkColor));
		}
		ForumsReplyEntity reply;
		// Positions past the adapter list map into post.list. For example, with 3 replies,
		// position 4 reads post.list index 1.
		if (position < replies.size()) {
			reply = replies.get(position);
		} else {
			reply = post.list.get(position - replies.size());
		}
	
		holder.textView.setVisibility(View.VISIBLE);
		// 仅A回复B，不含C
		if (StringUtils.isEmpty(StringUtils.extractBeforeLastSpan(reply.message))) {
			// The text is the name, a full-width colon, then the part after the last span. Only
			// the name is coloured blue.
			text = new StringBuilder(reply.username + "：" + StringUtils.extractAfterLastSpan(reply.message)).toString();
			tt = new SpannableString(text);
			tt.setSpan(new ForegroundColorSpan(Color.rgb(51, 153, 255)), 0, reply.username.length(), 33);
			holder.textView.setText(SmileyManager.getInstance().addSizedSmileySpans(tt,holder.textView.getTextSize()));

		} else { // A回复B，并且C
			String replier = StringUtils.extractBeforeBold(reply.message);
			// For example, name Li and replier Wang give Li回复Wang：... The name is coloured over 0
			// to 2 and the replier over 4 to 8, where indexOf finds the replier.
			text = new StringBuilder(reply.username + "回复" + replier + "：" + StringUtils.extractAfterLastSpan(reply.message)).toString();
			tt = new SpannableString(text);
			tt.setSpan(new ForegroundColorSpan(Color.rgb(51, 153, 255)), 0, reply.username.length(), 33);

			ForegroundColorSpan me = new ForegroundColorSpan(Color.rgb(51, 153, 255));
			p_of_u = text.indexOf(replier);
			tt.setSpan(me, p_of_u, p_of_u + replier.length(), 33);

			holder.textView.setText(SmileyManager.getInstance().addSizedSmileySpans(tt,holder.textView.getTextSize()));
		}
		bindMedia(holder, reply, position);
	}
	
	/**
	 * Shows a loading dialog and sends the delete with the id as a string. ReplyListDeleteCallback
	 * closes the dialog and, on success, calls removeReply with the same id.
	 */
	void requestDelete(long replyId, ArrayList<ForumsReplyEntity> list, int position) {
		final Dialog dialog = DialogHelper.createLoadingDialog(context);
		dialog.show();
		replyController.delHomeworkReply(replyId+"", new ReplyListDeleteCallback(this, dialog, replyId));
	}

	/**
	 * Searches the adapter's replies first, then post.list, and removes only the first entry whose
	 * pid matches. Returning right after the remove stops the for-each loop from going on over a
	 * modified list. If nothing matches, both lists stay unchanged and no redraw happens.
	 */
	public void removeReply(long id) {
		if (replies != null) {
			for (ForumsReplyEntity r : replies) {
				if (r.pid == id) {
					replies.remove(r);
					notifyDataSetChanged();
					return;
				}
			}
		}
		if (post != null) {
			for (ForumsReplyEntity r : post.list) {
				if (r.pid == id) {
					post.list.remove(r);
					notifyDataSetChanged();
					return;
				}
			}
		}
	}
	
	public void release() {
		this.replyController = null;
	}


	/**
	 * A reply whose pic ends with .amr is a voice clip: its text narrows to wrap its content and
	 * the voice bar is shown. Any other reply hides the bar, fills the width and gets link click
	 * handling.
	 */
	private void bindMedia(ReplyViewHolder holder, ForumsReplyEntity reply, int position) {
		if (!TextUtils.isEmpty(reply.pic) && reply.pic.endsWith(".amr")) {
			holder.textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
			holder.voiceLayout.setVisibility(View.VISIBLE);
			holder.background.setOnClickListener(new ReplyOptionsClickListener(reply, position));
			holder.textView.setOnClickListener(new ReplyOptionsClickListener(reply, position));
			holder.background.setBackgroundResource(R.drawable.sel_bg_white_circle_reply);
			String path = FileUtils.getLocalPath(reply.pic);
			// If the clip is already stored locally, its duration and horn are shown. The horn
			// animation runs only while AudioPlayer is playing this path; otherwise it is reset to
			// the first frame, so a recycled row does not keep animating.
			if(new File(path).exists()){
				int duration = AudioPlayer.getDurationSeconds(path);
				holder.durationText.setText(duration+context.getString(R.string.media_ptt_time));
				holder.hornIcon.setVisibility(View.VISIBLE);
				holder.progressBar.setVisibility(View.GONE);
				AnimationDrawable frameAnim = (AnimationDrawable) holder.hornIcon.getBackground();
				if(AudioPlayer.getInstance().isPlaying(path)){
					frameAnim.start();
				}else{
					frameAnim.selectDrawable(0);
					frameAnim.stop();
				}
				holder.voiceLayout.setOnClickListener(new ReplyListVoiceClickListener(this, path));
			}else{
				// If the clip is not stored yet, the spinner is shown and a download starts. Its
				// callback redraws the list, so the next bind finds the file. Clicks on the bar
				// are cleared until then.
				holder.durationText.setText("");
				holder.progressBar.setVisibility(View.VISIBLE);
				holder.hornIcon.setVisibility(View.GONE);
				new DownloadTask(path, new NotifyDataChangedCallback(this)).execute(new String[]{reply.pic});
				holder.voiceLayout.setOnClickListener(null);
			}
		} else {
			holder.voiceLayout.setVisibility(View.GONE);
			holder.textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			holder.textView.setOnClickListener(new ReplyOptionsClickListener(reply, position));
			holder.textView.setMovementMethod(LinkClickMovementMethod.getShared());
			// Resource 0 removes the bubble background that a recycled voice row may still carry.
			holder.background.setBackgroundResource(0);
		} 
	}

	/**
	 * Looks up every child view once per inflated row.
	 */
	static class ReplyViewHolder {
		TextView textView;
		ImageView lineIcon;
		LinearLayout voiceLayout, background;
		TextView durationText;
		ProgressBar progressBar;
		ImageView hornIcon;

		public ReplyViewHolder(View view){
			this.textView = (TextView) view.findViewById(R.id.tv_reply);
			this.lineIcon = (ImageView) view.findViewById(R.id.iv_line_reply);
			this.voiceLayout = (LinearLayout) view.findViewById(R.id.rl_voice);
			this.durationText = (TextView) view.findViewById(R.id.tv_ptt_length);
			this.progressBar = (ProgressBar) view.findViewById(R.id.progress_circular);
			this.hornIcon = (ImageView) view.findViewById(R.id.icon_recive_horn_nor);
			this.background = (LinearLayout) view.findViewById(R.id.ll_bg);
		 
		}

	}


	/**
	 * Handles a click on a reply's text or bubble. Another user's reply starts a reply to that
	 * user with its pid, first clearing the input if the reply field is focused. Your own reply
	 * opens a delete confirmation.
	 */
	public class ReplyOptionsClickListener implements View.OnClickListener {
		// outer adapter, reachable from the separate delete confirm listener
		final ReplyListAdapter adapter = ReplyListAdapter.this;
		ForumsReplyEntity reply;
		int position;

		public ReplyOptionsClickListener(ForumsReplyEntity reply, int position) {
			this.reply = reply;
			this.position = position;
		}

		@Override
		public void onClick(View view) {
			if (reply.uid != UserSession.getInstance().getUid()) {
				if (replyFocused)
					sendView.clearInput();
				sendView.replyToComment(reply.uid, reply.username, Long.valueOf(reply.pid).longValue());
			} else {
				DialogHelper.createConfirmDialog(context, "是否删除该条回复?", "是", "否", new ReplyListDeleteConfirmListener(this)).show();

			}

		}

	}


	//-----------Listener----------------

	private View.OnClickListener profileClickListener = new ReplyListProfileClickListener(this);

	/**
	 * Clickable span that, when tapped, stores its long value as the widget's tag and then
	 * forwards the click. This lets a shared listener such as ReplyListProfileClickListener read
	 * which user was tapped.
	 */
	class TagClickSpan extends ClickableSpan implements View.OnClickListener {
		private final View.OnClickListener delegate;
		private long tagValue;

		public TagClickSpan(View.OnClickListener listener, long tagValue) {
			this.tagValue = tagValue;
			this.delegate = listener;
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			// Draws the span in the paint's link colour, without an underline.
			ds.setColor(ds.linkColor);
			ds.setUnderlineText(false);
		}

		@Override
		public void onClick(View widget) {
			widget.setTag(tagValue);
			delegate.onClick(widget);
		}

	}
}
