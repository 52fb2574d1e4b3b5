/*
 * Feeds a list of class-circle posts from a CircleEntity, binding each row through a recycled
 * ViewHolder. getView picks one of two row kinds per item: an ad layout when the item has a title,
 * or a normal post with text, photos or video, likes, replies, share link and mistakes card. It
 * hands each control a listener object built with this adapter. The package-level actions
 * refreshItem, deleteItem, blockItem, likeItem, deleteReply, deleteReplyById and blockUserById
 * each show a loading dialog and send a CircleApi request whose callback receives the adapter and
 * that dialog. Rows read circle.list by position, replyFocused is kept current by
 * ReplyFocusListener, and release clears the requester these actions use.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CircleApi;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.SpaceController;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.CircleEntity;
import com.belsatra.weixiao15748.model.jentity.CircleItemEntity;
import com.belsatra.weixiao15748.model.jentity.CirclePicEntity;
import com.belsatra.weixiao15748.model.jentity.CircleReplyEntity;
import com.belsatra.weixiao15748.model.jentity.CircleReplyListEntity;
import com.belsatra.weixiao15748.view.customview.CenteredImageSpan;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.LinkClickMovementMethod;
import com.belsatra.weixiao15748.view.customview.SendView;
import com.belsatra.weixiao15748.view.customview.SmileyManager;

import java.util.ArrayList;

public class CircleAdapter extends BaseAdapter {

	/**
	 * Built once from the context in the constructor and reused for every row and every reply
	 * line.
	 */
	private LayoutInflater inflater;
	/**
	 * Every request method dereferences this field, so none of them can run after release sets it
	 * to null.
	 */
	private CircleApi requester = new CircleApi();
	private SpaceController circleService = new SpaceController();
	/**
	 * Source of all rows; every binder reads circle.list by position, which works because getCount
	 * reports 0 whenever circle or its list is null.
	 */
	CircleEntity circle; 
	Context context;
	/**
	 * Passed as the first argument of each addToFootprint request made by loadItem and likeItem.
	 */
	private long circleId;

	/**
	 * One shared instance serves the name labels and the name spans in replies; the clicked user's
	 * id reaches it through the view's tag, set as a Long.
	 */
	private View.OnClickListener itemClickListener = new UserProfileClickListener(this);

	/**
	 * Hidden by the item actions before they send their request, if it is showing.
	 */
	SendView replyBox;
	/**
	 * Mirrors whether the reply box is shown; ReplyFocusListener writes it, so it is
	 * package-private.
	 */
	boolean replyFocused;

	public CircleAdapter(Context context, CircleEntity circle, SendView replyBox, long circleId) {
		this.replyBox = replyBox;
		this.circle = circle;
		this.context = context;
		this.circleId = circleId;
		inflater = LayoutInflater.from(context);
		// Registering the watcher here makes replyFocused follow the reply box from the adapter's
		// creation; replyBox therefore must not be null.
		this.replyBox.setReplyWatcher(new ReplyFocusListener(this));
	}

	public void setCircle(CircleEntity circle) {
		this.circle = circle;
		// Replacing the reference alone would leave the list showing old rows;
		// notifyDataSetChanged makes it call getCount and getView again.
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null circle or null list gives 0 rows, so getView is never asked for a position in
		// them.
		return (circle != null && circle.list != null) ? circle.list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it does not follow an item when the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		// A row is inflated and scanned with findViewById only when no recycled view is offered;
		// otherwise the holder stored in the view's tag is reused.
		ViewHolder holder = null;
		if (view == null) {
			view = inflater.inflate(R.layout.item_class_circle, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		final CircleItemEntity item = circle.list.get(position);

		// A non-empty title marks an ad row: the post controls, name/time block and replies are
		// hidden and the ad layout shown. Both branches set all four views because a recycled row
		// may carry the other kind's state.
		if (!TextUtils.isEmpty(item.title)) {
			holder.operation.setVisibility(View.GONE);
			holder.nameTimeText.setVisibility(View.GONE);
			holder.replys.setVisibility(View.GONE);
			holder.adLayout.setVisibility(View.VISIBLE);
		} else {
			holder.operation.setVisibility(View.VISIBLE);
			holder.nameTimeText.setVisibility(View.VISIBLE);
			holder.replys.setVisibility(View.VISIBLE);
			holder.adLayout.setVisibility(View.GONE);
		}
		// The ad fields are filled on every bind, even for normal posts whose ad layout is hidden.
		holder.adTitle.setText(item.title);
		holder.adMessage.setText(item.note);
		holder.adImage.setImageUrl(item.pic);
		holder.lineTop.setVisibility(View.INVISIBLE);

		bindMessage(holder, position);

		holder.name.setText(item.name);
		holder.name.setTag(Long.valueOf(item.uid));
		holder.name.setOnClickListener(itemClickListener);
		// dateline is in seconds; multiplying by 1000L gives the milliseconds formatTime receives,
		// computed as a long, e.g. 1500000000 becomes 1500000000000.
		holder.time.setText(DateUtils.formatTime(item.dateline * 1000L));

		// The post's author gets the delete label. A bureau-role viewer gets the block label, but
		// only on non-ad items not yet blocked. Anyone else sees no button.
		if (item.uid == UserSession.getInstance().getUid()) {
			holder.delete.setText("删除");
			holder.delete.setVisibility(View.VISIBLE);
			holder.delete.setOnClickListener(new DeleteCircleClickListener(this, item, position));
		} else if (SessionHelper.isBureauRole() && !item.isBlock() && TextUtils.isEmpty(item.title)) {
			holder.delete.setText("屏蔽");
			holder.delete.setVisibility(View.VISIBLE);
			holder.delete.setOnClickListener(new BlockClickListener(this, item, position));
		} else {
			holder.delete.setVisibility(View.GONE);
		}

		// The footprint button appears only for parent or student sessions while the ClassManager
		// feature is off, and never on ad rows; its look and click depend on item.growpath.save.
		if (SessionHelper.isParentOrStudent() && !ClassManager.getInstance().isFeatureEnabled()) {
			if (!TextUtils.isEmpty(item.title)) {
				holder.addToSpace.setVisibility(View.GONE);
			} else {
				holder.addToSpace.setVisibility(View.VISIBLE);
				if (item.growpath.save) {
					holder.addToSpace.setText("已添加");
					holder.addToSpace.setTextColor(context.getResources().getColor(
							R.color.text_blue_color));
					Drawable drawable = context.getResources().getDrawable(
							R.drawable.icon_add_footprint_blue);
					// setCompoundDrawables draws with the drawable's own bounds, which start
					// empty, so they are set to its minimum size first or the icon would not show.
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					holder.addToSpace.setCompoundDrawables(drawable, null, null, null);
					holder.addToSpace.setCompoundDrawablePadding(6);
					// An already saved item gets no click handler; clearing it also removes a
					// listener left from a recycled row.
					holder.addToSpace.setOnClickListener(null);

				} else {
					holder.addToSpace.setText("添加至成长足迹");
					holder.addToSpace.setTextColor(context.getResources().getColor(
							R.color.text_note_color));
					Drawable drawable = context.getResources().getDrawable(R.drawable.icon_add_footprint_gray);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					holder.addToSpace.setCompoundDrawables(drawable, null, null, null);
					holder.addToSpace.setCompoundDrawablePadding(6);
					// Unsaved items open CommentClickListener for this row's position.
					holder.addToSpace.setOnClickListener(new CommentClickListener(this, position));
				}
			}

		} else {
			holder.addToSpace.setVisibility(View.GONE);
		}

		// The like label's colour and icon follow item.loved; the click handler is attached
		// further down for every item.
		holder.like.setText("赞");
		if (item.loved) {
			holder.like.setTextColor(context.getResources().getColor(R.color.text_blue_color));
			Drawable drawable = context.getResources().getDrawable(R.drawable.icon_like_blue);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.like.setCompoundDrawables(drawable, null, null, null);
			holder.like.setCompoundDrawablePadding(6);
		} else {
			holder.like.setTextColor(context.getResources().getColor(R.color.text_note_color));
			Drawable drawable = context.getResources().getDrawable(R.drawable.icon_like_gray);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.like.setCompoundDrawables(drawable, null, null, null);
			holder.like.setCompoundDrawablePadding(6);
		}
		// The share card needs a non-empty shareUrl and an unblocked item; its snapshot shows the
		// link icon by default and on error.
		if (!StringUtils.isEmpty(item.shareUrl) && !item.isBlock()) {
			holder.share.setVisibility(View.VISIBLE);
			holder.shareText.setText(item.shareContent);
			holder.shareImage.setDefaultImageResId(R.drawable.icon_link);
			holder.shareImage.setErrorImageResId(R.drawable.icon_link);
			holder.shareImage.setImageUrl(item.shareSnapshot, MainApplication.getImageLoader(),new ShareSnapshotLoadListener(this));
			holder.share.setOnClickListener(new ShareClickListener(this, item));
		} else {
			holder.share.setVisibility(View.GONE);
		}

		holder.like.setOnClickListener(new LoveClickListener(this, item));
		holder.reply.setText("评论");
		holder.reply.setOnClickListener(new ReplyToCircleClickListener(this, item));
		bindPics(holder, item.pics);

		// The likers line shows only when loves is non-null and non-empty; bindLoves builds its
		// text.
		if (item.loves == null) {
			holder.likes.setVisibility(View.GONE);
		} else if (item.loves.size() > 0) {
			bindLoves(holder, item);
			holder.likes.setVisibility(View.VISIBLE);
			holder.likes.setOnClickListener(new LoveTimelineClickListener(this, item));
		} else {
			holder.likes.setVisibility(View.GONE);
		}

		// Ad rows show the avatar with no click action; clearing the listener and clickable flag
		// undoes what a recycled post row may have set. Posts get a clickable avatar for item.uid.
		if (!TextUtils.isEmpty(item.title)) {
			holder.avatar.setImageUrl(item.avatar, MainApplication.getThumbnailLoader());
			holder.avatar.setOnClickListener(null);
			holder.avatar.setClickable(false);
		} else {
			SessionHelper.loadClickableAvatar(holder.avatar, item.avatar, item.uid);
		}

		// With no comments object or list, the reply views are cleared and both separators hidden.
		// Otherwise the replies are rebuilt. With at least one reply, replyBottom shows and
		// loveBottomLine shows only if like > 0. With none, replyBottom shows only if like > 0.
		// E.g. 2 replies and like 0 gives replyBottom visible, loveBottomLine gone.
		if (item.comments == null || item.comments.list == null) {
			holder.repliesBg.removeAllViews();
			holder.loveBottomLine.setVisibility(View.GONE);
			holder.replyBottom.setVisibility(View.GONE);
		} else {
			bindReplies(holder.repliesBg, item);
			if (item.comments.list.size() > 0) {
				if (item.like > 0) {
					holder.loveBottomLine.setVisibility(View.VISIBLE);
				} else {
					holder.loveBottomLine.setVisibility(View.GONE);
				}
				holder.replyBottom.setVisibility(View.VISIBLE);
			} else {
				holder.loveBottomLine.setVisibility(View.GONE);
				if (item.like > 0) {
					holder.replyBottom.setVisibility(View.VISIBLE);
				} else {
					holder.replyBottom.setVisibility(View.GONE);
				}
			}
		}

		// These fixed reply lines and the detail link are hidden on every bind; replies are shown
		// through repliesBg instead.
		holder.reply1.setVisibility(View.GONE);
		holder.reply2.setVisibility(View.GONE);
		holder.reply3.setVisibility(View.GONE);
		holder.seeDetail.setVisibility(View.GONE);

		// The tag badge uses only the first tag and is hidden for blocked items, missing tags or a
		// first tag with id 0.
		if (item.isBlock() || item.tags == null || item.tags.isEmpty() || item.tags.get(0).id == 0) {
			holder.tagImage.setVisibility(View.GONE);
		} else {
			holder.tagImage.setVisibility(View.VISIBLE);
			holder.tagImage.setImageUrl(
					item.tags.get(0).pic, MainApplication.getImageLoader(), new ImageLoadListener(this));
		}

		// Only the first picture's type picks the media view: type 0 shows the photo grid, type 1
		// the video frame with that entry's thumb.
		if (item.pics == null || item.pics.isEmpty()) {
			holder.pics.setVisibility(View.GONE);
			holder.videoFrame.setVisibility(View.GONE);
		} else if (item.pics.get(0).type == 0) {
			bindPics(holder, item.pics);
			holder.pics.setVisibility(View.VISIBLE);
			holder.videoFrame.setVisibility(View.GONE);
		} else if (item.pics.get(0).type == 1) {
			holder.pics.setVisibility(View.GONE);
			holder.videoFrame.setVisibility(View.VISIBLE);
			holder.videoFrame.setOnClickListener(new SmallVideoClickListener(this, item));
			holder.videoImage.setImageUrl(item.pics.get(0).thumb);
		}

		// Runs after the like, reply and footprint setup, so a blocked item overrides it and hides
		// all actions and the bottom area. The else branch leaves addToSpace as the footprint
		// logic set it.
		if (item.isBlock()) {
			holder.like.setVisibility(View.GONE);
			holder.reply.setVisibility(View.GONE);
			holder.addToSpace.setVisibility(View.GONE);
			holder.bottomAll.setVisibility(View.GONE);
		} else {
			holder.like.setVisibility(View.VISIBLE);
			holder.reply.setVisibility(View.VISIBLE);
			holder.bottomAll.setVisibility(View.VISIBLE);
		}

		// A non-blocked item with a mistakes url shows the mistakes card and hides like, reply and
		// footprint, again overriding the earlier settings; the level label is hidden when empty.
		if (!item.isBlock() && item.mistakes != null && !StringUtils.isEmpty(item.mistakes.url)) {
			holder.like.setVisibility(View.GONE);
			holder.reply.setVisibility(View.GONE);
			holder.addToSpace.setVisibility(View.GONE);
			holder.mistakes.setVisibility(View.VISIBLE);
			holder.mistakesImage.setImageUrl(item.mistakes.image);
			holder.mistakesImage.setDefaultImageResId(R.drawable.icon_cricle_mistakes);
			holder.mistakesImage.setErrorImageResId(R.drawable.icon_cricle_mistakes);
			holder.mistakesTitle.setText(item.mistakes.title);
			holder.mistakesSubject.setText(item.mistakes.subject);
			if (StringUtils.isEmpty(item.mistakes.level)) {
				holder.mistakesLevel.setVisibility(View.GONE);
			} else {
				holder.mistakesLevel.setVisibility(View.VISIBLE);
				holder.mistakesLevel.setText(item.mistakes.level);
			}
			holder.mistakes.setOnClickListener(new KnowledgeClickListener(this, item));
		} else {
			holder.mistakes.setVisibility(View.GONE);
		}

		return view;
	}

	void refreshItem(int position) {
		// Passing null makes loadItem create and show its own loading dialog.
		loadItem(position, null);
	}

	/**
	 * Clears old lines first, since a recycled row still holds the previous item's replies, then
	 * adds one full-width inflated line per comment.
	 */
	private void bindReplies(LinearLayout bg, CircleItemEntity item) {
		bg.removeAllViews();
		int count = item.comments.list.size();
		if (count != 0) {
			for (int i = 0; i < count; i++) {
				View replyView = inflater.inflate(R.layout.layout_circle_reply, null);
				TextView replyText = (TextView) replyView.findViewById(R.id.tv_reply);
				bindReply(item.id, item.comments, i, replyText);
				bg.addView(replyView,
						new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
			}
		}
	}

	/**
	 * Hides the reply box if shown, shows a loading dialog and sends loveClassCircle for the item;
	 * LoveCallback gets the item and the dialog.
	 */
	void deleteItem(CircleItemEntity item) {
		if (replyBox.getVisibility() == View.VISIBLE) {
			replyBox.hide();
		}
		final Dialog progress = DialogHelper.createLoadingDialog(context);
		progress.show();
		requester.loveClassCircle(item.id, new LoveCallback(this, item, progress));
	}

	/**
	 * Same steps as deleteItem, but the request is cancelLove with an UnloveCallback.
	 */
	final void blockItem(CircleItemEntity item) {
		if (replyBox.getVisibility() == View.VISIBLE) {
			replyBox.hide();
		}
		final Dialog progress = DialogHelper.createLoadingDialog(context);
		progress.show();
		requester.cancelLove(item.id, new UnloveCallback(this, item, progress));
	}

	/**
	 * Uses a dialog already on screen, or makes one when given null, then sends addToFootprint for
	 * the item at position; SaveCallback receives the position and the dialog.
	 */
	private void loadItem(final int position, Dialog progress) {
		if (replyBox.getVisibility() == View.VISIBLE) {
			replyBox.hide();
		}
		if (progress == null) {
			progress = DialogHelper.createLoadingDialog(context);
			progress.show();
		}
		final CircleItemEntity item = circle.list.get(position);
		requester.addToFootprint(
				this.circleId, 0, item.id, new SaveCallback(this, position, progress));
	}

	/**
	 * Sends the same addToFootprint request as loadItem, but with an UnsaveCallback holding the
	 * item instead of a position.
	 */
	void likeItem(final CircleItemEntity item) {
		if (replyBox.getVisibility() == View.VISIBLE) {
			replyBox.hide();
		}
		final Dialog progress = DialogHelper.createLoadingDialog(context);
		progress.show();
		requester.addToFootprint(this.circleId, 0, item.id, new UnsaveCallback(this, item,
				progress));
	}

	/**
	 * Builds one reply line as "name:message" or "name回复toName:message", with clickable spans on
	 * each name and on the message part; the offsets are computed on fullName and applied to the
	 * builder made from it.
	 */
	private void bindReply(final long forumId, final CircleReplyListEntity replyListEntity, final int index,
			TextView replyText) {
		CircleReplyEntity reply = replyListEntity.list.get(index);
		replyText.setVisibility(View.VISIBLE);
		String name = reply.name;
		int name1End = 0 + reply.name.length();
		int name2Start = 0, name2End = 0;

		// Example with name "Ann", toName "Bob", message "hi": fullName is "Ann回复Bob:hi" (length
		// 11), name1End 3, name2Start 5, name2End 8, start 9, so the spans cover [0,3), [5,8) and
		// [9,11). Without toName, start is 4, just past the colon.
		int start = name1End + 1;
		if (!StringUtils.isEmpty(reply.toName)) {
			name2Start = name1End + 2;
			name2End = name2Start + reply.toName.length();
			start = name2End + 1;
			name = name + "回复" + reply.toName;
		}

		String fullName = name + ":" + reply.message;
		int end = fullName.length();

		SpannableStringBuilder sb = SmileyManager
				.getInstance().addSizedSmileySpans(fullName, replyText.getTextSize());

		// 设置回复人的点击事件
		sb.setSpan(new LinkSpan(itemClickListener, reply.uid), 0, name1End,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		// name2Start stays 0 unless toName is present, and is then at least 2, so this test tells
		// whether the reply names a second person.
		if (name2Start > 0) {
			// 设置被回复人的点击事件
			sb.setSpan(new LinkSpan(itemClickListener, reply.toUid), name2Start, name2End,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		// 设置评论的回复事件
		ReplyClickListener listener = new ReplyClickListener(this, reply, replyListEntity, index, forumId);
		// A long press on the line goes to ReplyLongClickListener with the reply, its list and
		// index.
		replyText.setOnLongClickListener(new ReplyLongClickListener(this, reply, replyListEntity, index));

		ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.rgb(97,97,97));
		// The message range gets a LinkSpan around ReplyClickListener with toUid, plus a colour
		// span of rgb(97,97,97) over the same range.
		sb.setSpan(new LinkSpan(listener, reply.toUid), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		sb.setSpan(blueSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		replyText.setText(sb);
		// Without a movement method the TextView does not pass touches to its ClickableSpans, so
		// none of the spans above would respond.
		replyText.setMovementMethod(LinkClickMovementMethod.getShared());
	}

	/**
	 * Looks up every subview of item_class_circle once, when the row is inflated, so binding a
	 * recycled row needs no findViewById calls.
	 */
	static class ViewHolder {
		ImageView lineTop;
		NetworkImageView tagImage;
		TextView message;
		TextView name;
		TextView time;
		TextView seeMore;
		TextView addToSpace;
		TextView like;
		LinearLayout loveBottomLine;
		TextView reply;
		TextView likeCount;
		TextView reply1;
		TextView reply2;
		TextView reply3;
		TextView seeDetail;
		LinearLayout replyBottom;
		TextView delete;
		RelativeLayout likes;
		NetworkImageView avatar;
		/**
		 * Nine fixed photo slots, matching the nine-step loop in bindPics.
		 */
		NetworkImageView[] photos = new NetworkImageView[9];
		LinearLayout share;
		LinearLayout mistakes;
		NetworkImageView mistakesImage;
		TextView mistakesTitle;
		TextView mistakesSubject;
		TextView mistakesLevel;
		TextView shareText;
		NetworkImageView shareImage;
		LinearLayout repliesBg;
		FrameLayout videoFrame;
		NetworkImageView videoImage;
		RelativeLayout pics;
		LinearLayout bottomAll;
		LinearLayout operation;
		FrameLayout nameTimeText;
		LinearLayout replys;
		LinearLayout adLayout;
		TextView adTitle;
		TextView adMessage;
		NetworkImageView adImage;

		public ViewHolder(View v) {
			lineTop = (ImageView) v.findViewById(R.id.iv_line_top);
			tagImage = (NetworkImageView) v.findViewById(R.id.iv_tag);
			message = (TextView) v.findViewById(R.id.tv_message);
			name = (TextView) v.findViewById(R.id.tv_name);
			time = (TextView) v.findViewById(R.id.tv_time);
			seeMore = (TextView) v.findViewById(R.id.tv_see_more);
			addToSpace = (TextView) v.findViewById(R.id.tv_add_to_space);
			like = (TextView) v.findViewById(R.id.tv_like);
			loveBottomLine = (LinearLayout) v.findViewById(R.id.ll_love_bottom_line);
			reply = (TextView) v.findViewById(R.id.tv_reply);
			likeCount = (TextView) v.findViewById(R.id.tv_like_count);
			reply1 = (TextView) v.findViewById(R.id.tv_reply_1);
			reply2 = (TextView) v.findViewById(R.id.tv_reply_2);
			reply3 = (TextView) v.findViewById(R.id.tv_reply_3);
			seeDetail = (TextView) v.findViewById(R.id.tv_see_detail);
			replyBottom = (LinearLayout) v.findViewById(R.id.ll_reply_bottom);
			delete = (TextView) v.findViewById(R.id.tv_del);
			likes = (RelativeLayout) v.findViewById(R.id.rl_likes);
			avatar = (NetworkImageView) v.findViewById(R.id.iv_avatar);
			photos[0] = (NetworkImageView) v.findViewById(R.id.iv_photo_1);
			photos[1] = (NetworkImageView) v.findViewById(R.id.iv_photo_2);
			photos[2] = (NetworkImageView) v.findViewById(R.id.iv_photo_3);
			photos[3] = (NetworkImageView) v.findViewById(R.id.iv_photo_4);
			photos[4] = (NetworkImageView) v.findViewById(R.id.iv_photo_5);
			photos[5] = (NetworkImageView) v.findViewById(R.id.iv_photo_6);
			photos[6] = (NetworkImageView) v.findViewById(R.id.iv_photo_7);
			photos[7] = (NetworkImageView) v.findViewById(R.id.iv_photo_8);
			photos[8] = (NetworkImageView) v.findViewById(R.id.iv_photo_9);
			share = (LinearLayout) v.findViewById(R.id.ll_share);
			mistakes = (LinearLayout) v.findViewById(R.id.ll_mistakes);
			mistakesImage = (NetworkImageView) v.findViewById(R.id.iv_mistakes_image);
			mistakesTitle = (TextView) v.findViewById(R.id.tv_mistakes_title);
			mistakesSubject = (TextView) v.findViewById(R.id.tv_mistakes_subject);
			mistakesLevel = (TextView) v.findViewById(R.id.tv_mistakes_level);
			shareText = (TextView) v.findViewById(R.id.tv_share);
			shareImage = (NetworkImageView) v.findViewById(R.id.iv_share);
			repliesBg = (LinearLayout) v.findViewById(R.id.ll_bg_replies);
			videoFrame = (FrameLayout) v.findViewById(R.id.fl_video);
			videoImage = (NetworkImageView) v.findViewById(R.id.iv_video);
			pics = (RelativeLayout) v.findViewById(R.id.rl_pics);
			bottomAll = (LinearLayout) v.findViewById(R.id.ll_bottom_all_circle);
			operation = (LinearLayout) v.findViewById(R.id.ll_circle_operation);
			nameTimeText = (FrameLayout) v.findViewById(R.id.fl_circle_name_time_text);
			replys = (LinearLayout) v.findViewById(R.id.ll_circle_replys);
			adLayout = (LinearLayout) v.findViewById(R.id.ll_circle_ad);
			adTitle = (TextView) v.findViewById(R.id.tv_circle_ad_title);
			adMessage = (TextView) v.findViewById(R.id.tv_circle_ad_message);
			adImage = (NetworkImageView) v.findViewById(R.id.iv_circle_ad);
		}
	}

	/**
	 * A ClickableSpan that tags the clicked view with a user id and then forwards the click to a
	 * View.OnClickListener; its one onClick method serves both the span and the listener
	 * interface.
	 */
	class LinkSpan extends ClickableSpan implements View.OnClickListener {

		private final View.OnClickListener clickListener;
		private long userId;

		public LinkSpan(View.OnClickListener listener, long userId) {
			this.userId = userId;
			this.clickListener = listener;
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			// Uses the paint's link colour and drops the underline.
			ds.setColor(ds.linkColor);
			ds.setUnderlineText(false);
		}

		@Override
		public void onClick(View v) {
			// Putting the id in the tag before delegating mirrors how name labels carry item.uid,
			// so the shared itemClickListener gets it the same way from a span inside a TextView.
			v.setTag(Long.valueOf(userId));
			clickListener.onClick(v);
		}

	}

	/**
	 * After this call the request methods can no longer be used, since each dereferences
	 * requester.
	 */
	public void release() {
		requester = null;
	}

	/**
	 * An empty message hides both the text and the toggle; otherwise the text gets smileys, a
	 * long-press handler and a toggle whose state follows seeMore and lineCount.
	 */
	private void bindMessage(ViewHolder holder, final int position) {
		if (StringUtils.isEmpty(circle.list.get(position).message)) {
			holder.message.setVisibility(View.GONE);
			holder.seeMore.setVisibility(View.GONE);
		} else {
			holder.message.setVisibility(View.VISIBLE);
			holder.message.setText(circle.list.get(position).message);
			SmileyManager.getInstance().applySmileys(holder.message);
			// The branches below use whatever item.lineCount holds now; the posted
			// LineCountUpdater runs after layout with this holder and position.
			holder.message.post(new LineCountUpdater(this, holder, position));
			holder.message.setMovementMethod(null);
			holder.message.setOnLongClickListener(new MessageLongClickListener(this, position));
			holder.seeMore.setOnClickListener(new SeeMoreClickListener(this, position));
			// The label is reset to its default on every bind so a recycled row does not keep
			// another item's collapse label.
			holder.seeMore.setText("全文");
			// Expanded items (seeMore set) show up to 1000 lines with the collapse label.
			// Otherwise a count above 3 collapses the text to 3 lines with the toggle shown. A
			// count of 3 or fewer shows all text and no toggle.
			if (circle.list.get(position).seeMore) {
				holder.message.setMaxLines(1000);
				holder.seeMore.setVisibility(View.VISIBLE);
				holder.seeMore.setText("收起");
			} else if (circle.list.get(position).lineCount > 3) {
				holder.message.setMaxLines(3);
				holder.seeMore.setVisibility(View.VISIBLE);
			} else if (circle.list.get(position).lineCount <= 3) {
				holder.message.setMaxLines(1000);
				holder.seeMore.setVisibility(View.GONE);
			} else {
				holder.seeMore.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Sends delReply with the id as a string; DeleteReplyCallback gets the dialog, the reply list
	 * and position. Unlike the item actions, this and the next two methods leave the reply box as
	 * it is.
	 */
	final void deleteReply(final long id, final CircleReplyListEntity reply,
			final int position) {
		final Dialog progress = DialogHelper.createLoadingDialog(context);
		progress.show();
		requester.delReply(String.valueOf(id), new DeleteReplyCallback(this, progress, reply,
				position));
	}

	/**
	 * Sends delPost for replyId; RemoveCircleCallback gets the dialog and index.
	 */
	final void deleteReplyById(final String replyId, final int index) {

		final Dialog progress = DialogHelper.createLoadingDialog(context);
		progress.show();
		requester.delPost(replyId, new RemoveCircleCallback(this, progress, index));
	}

	/**
	 * Sends blockPost for blockId; BlockCircleCallback gets the dialog and index.
	 */
	final void blockUserById(final String blockId, final int index) {
		final Dialog progress = DialogHelper.createLoadingDialog(context);
		progress.show();
		requester.blockPost(blockId, new BlockCircleCallback(this, progress, index));
	}

	/**
	 * Fills up to nine slots with thumbnails from pic; each slot's click listener gets the full
	 * array of getBigPic URLs and its own index. E.g. 4 pictures: slots 0–3 shown, 4–8 gone; a
	 * null list hides all nine. Entries past the ninth still go into the URL array but get no
	 * slot.
	 */
	private void bindPics(final ViewHolder holder, ArrayList<CirclePicEntity> list) {
		int count = 0;
		String[] imagesUrls = null;
		if (list != null) {
			count = list.size();
			imagesUrls = new String[count];
			for (int i = 0; i < count; i++) {
				imagesUrls[i] = list.get(i).getBigPic();
			}
		}

		for (int i = 0; i < 9; i++) {
			if (i < count) {
				holder.photos[i].setVisibility(View.VISIBLE);
				holder.photos[i].setDefaultImageResId(R.drawable.img_school_news);
				holder.photos[i].setErrorImageResId(R.drawable.img_school_news);
				holder.photos[i].setImageUrl(list.get(i).pic, MainApplication.getPhotoLoader());
				holder.photos[i].setOnClickListener(new ImageClickListener(this, imagesUrls, i));
			} else {
				holder.photos[i].setVisibility(View.GONE);
			}
		}
	}

	private void bindLoves(final ViewHolder holder, final CircleItemEntity item) {
		int count = 0;
		String loveNameList = "";
		if (item != null) {
			count = item.loves.size();
		}
		// Above 10 likers only the first 10 names are joined, then "等" + like + "人喜欢" is added,
		// e.g. 12 loves and like 12 give ten names then "等12人喜欢". Otherwise all names are joined,
		// e.g. "A,B,C". The substring drops the trailing comma, and is skipped at count 0 so an
		// empty string is never cut.
		if (count > 10) {
			for (int i = 0; i < 10; i++) {
				loveNameList = loveNameList + item.loves.get(i).name + ",";
			}
			loveNameList = loveNameList.substring(0, loveNameList.length() - 1);
			loveNameList = loveNameList + "等" + item.like + "人喜欢";
		} else {
			for (int i = 0; i < count; i++) {
				loveNameList = loveNameList + item.loves.get(i).name + ",";
			}
			if (count > 0) {
				loveNameList = loveNameList.substring(0, loveNameList.length() - 1);
			}
		}
		// The first of the two leading spaces is covered by the like icon span over [0,1); the
		// second separates the icon from the names.
		holder.likeCount.setText("  " + loveNameList);
		SpannableStringBuilder sb = new SpannableStringBuilder(holder.likeCount.getText());
		CenteredImageSpan imageSpan = new CenteredImageSpan(context, R.drawable.icon_like_name);
		sb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		holder.likeCount.setText(sb);
	}
}
