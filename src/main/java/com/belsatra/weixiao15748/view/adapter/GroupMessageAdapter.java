/*
 * Backs a ListView of group chat rows from one shared list of MessageEntity, which setMessages,
 * addMessage, updateMessage and removeMessage change while holding the adapter's lock. Every row
 * inflates a single layout that holds a date strip plus an incoming and an outgoing bubble.
 * getView picks which part is visible from getItemViewType. bindViewHolder fills the bubble after
 * ViewHolder.selectSide points its alias fields at the right side. Each row gets listener objects
 * built from the adapter and its item; MentionLongClickListener, for one, reads and writes
 * lastMentionTime and messageInput.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.media.AudioPlayer;
import com.belsatra.weixiao15748.controller.request2.ChatMessageController;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.UserProfileCache;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.android.volley.toolbox.ImageLoader;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.MessageEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.SendMessageView;
import com.belsatra.weixiao15748.view.customview.SimplePopupWindow;
import com.belsatra.weixiao15748.view.customview.SmileyManager;
import com.belsatra.weixiao15748.view.customview.viewpager.ImagePagerActivity;

import java.util.ArrayList;

public class GroupMessageAdapter extends BaseAdapter {

	/**
	 * View type ids returned by getItemViewType; they must stay within 0 to getViewTypeCount() -
	 * 1, which is why 0, 1 and 2 are used.
	 */
	public static final int TYPE_RECEIVE = 1;
	public static final int TYPE_SEND = 2;
	private static final int TYPE_TIME = 0;

	private Context context;
	private LayoutInflater inflater;
	private ArrayList<MessageEntity> messages;
	/**
	 * Time in milliseconds of the last mention inserted from an avatar long-press;
	 * MentionLongClickListener compares against it and updates it, so one throttle covers all
	 * rows.
	 */
	long lastMentionTime = 0;

	/**
	 * A single animation instance that startBlink attaches to every voice bubble still waiting for
	 * its audio.
	 */
	private AlphaAnimation blinkAnimation;

	private SimplePopupWindow hintPopup;
	private SimplePopupWindow menuPopup;

	public GroupMessageAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		// Fades between 20% and 99% opacity over 1000 ms, reversing and repeating until stopBlink
		// clears it from the view.
		blinkAnimation = new AlphaAnimation(0.2f, 0.99f);
		blinkAnimation.setDuration(1000);
		blinkAnimation.setRepeatMode(AlphaAnimation.REVERSE);
		blinkAnimation.setRepeatCount(Animation.INFINITE);
	}

	/**
	 * Input box that receives mentions; it stays null until setMessageInput is called, and the
	 * mention listener skips the insert while it is null.
	 */
	SendMessageView messageInput;
	public void setMessageInput(SendMessageView messageInput){
		this.messageInput = messageInput;
	}

	/**
	 * Loads the signed-in user's avatar on outgoing rows; when getUid() is 0 or less nothing is
	 * loaded.
	 */
	private void clearAvatar(NetworkImageView avatar) {
		if (UserSession.getInstance().getUid()>0) {
			SessionHelper.loadCurrentUserAvatar(avatar);
		}
	}

	/**
	 * Keeps the given list by reference, so later adds and removals change the caller's list too;
	 * a null argument leaves the current list in place but still triggers a redraw.
	 */
	public synchronized void setMessages(ArrayList<MessageEntity> messages) {
		if (messages != null)
			this.messages = messages;
		notifyDataSetChanged();
	}

	/**
	 * Inserts or replaces by msgid. An unknown message is appended after the controller gets a
	 * chance to add a time divider. A known message is overwritten at its index. Returns the live
	 * list, not a copy.
	 */
	public synchronized ArrayList<MessageEntity> addMessage(MessageEntity item) {
		if (messages == null) {
			messages = new ArrayList<MessageEntity>();
		}

		int index = indexOfMessage(item);
		if (index == -1) {
			// The divider step runs before the append and is given the most recent time label, so
			// any divider it adds lands ahead of the new message.
			MessageEntity lastTime = findLastDateEntry();
			ChatMessageController.getInstance().addTimeDivider(item, lastTime, messages);
			messages.add(item);
		} else {
			messages.set(index, item);
		}
		notifyDataSetChanged();
		return this.messages;
	}

	/**
	 * Position of the first entry whose msgid equals the item's (compared with ==), or -1 when the
	 * list or item is null or nothing matches.
	 */
	private int indexOfMessage(MessageEntity item) {
		if (messages == null || item == null) {
			return -1;
		}
		int result = 0;
		for (MessageEntity message : messages) {
			if (item.msgid == message.msgid) {
				return result;
			}
			result++;
		}
		return -1;
	}

	/**
	 * Scans from the end so the newest time label is found first; returns null when the list is
	 * null or holds no label.
	 */
	private MessageEntity findLastDateEntry() {
		if (messages == null) {
			return null;
		}
		for (int i = messages.size() - 1; i >= 0; i--) {
			MessageEntity date = messages.get(i);
			if (date.type == ChatMessageController.TYPE_TIME_LABEL)
				return date;
		}
		return null;
	}

	/**
	 * Returns the entry right before the item only when that entry has type -1 and the entry after
	 * the item is absent or also has type -1, meaning the item is the only row under it. With L
	 * and L2 of type -1, [L, m] and [L, m, L2] return L, while [L, m, m2] returns null because m2
	 * still sits under L.
	 */
	private MessageEntity findPrecedingDate(MessageEntity item) {
		if (messages == null || item == null)
			return null;
		for (int i = messages.size() - 1; i >= 0; i--) {
			MessageEntity each = messages.get(i);
			if (each.msgid == item.msgid) {
				if (i - 1 < 0)
					return null;
				MessageEntity date = messages.get(i - 1);
				if (date.type != -1)
					return null;
				if (i + 1 < messages.size()) {
					MessageEntity next = messages.get(i + 1);
					if (next.type != -1)
						return null;
				}
				return date;
			}
		}
		return null;
	}

	/**
	 * Overwrites the first entry with the same msgid, then replaces the field with the list
	 * returned by sortMessages; the sort and redraw happen even when no entry matched.
	 */
	public synchronized void updateMessage(MessageEntity item) {
		if (messages == null || item == null)
			return;
		for (int i = 0; i < messages.size(); i++) {
			MessageEntity each = messages.get(i);
			if (each.msgid == item.msgid) {
				messages.set(i, item);
				break;
			}
		}
		messages = ChatMessageController.getInstance().sortMessages(messages);
		notifyDataSetChanged();
	}

	/**
	 * Removes the message, and also its preceding type -1 entry when the message was the only row
	 * under it, then returns the list.
	 */
	public synchronized ArrayList<MessageEntity> removeMessage(MessageEntity delItem) {
		if (messages == null || messages.isEmpty() || delItem == null) {
			return messages;
		}
		// The neighbour lookup must run before the removal, because it reads the entries on both
		// sides of the message's current index.
		MessageEntity delDate = findPrecedingDate(delItem);
		int index = indexOfMessage(delItem);
		if (index >= 0) {
			messages.remove(index);
		}
		if (delDate != null)
			messages.remove(delDate);
		return messages;
	}

	/**
	 * The last entry, which may be a time label rather than a message; null when the list is null
	 * or empty.
	 */
	public synchronized MessageEntity getLastMessage() {
		if (messages != null && !messages.isEmpty())
			return messages.get(messages.size() - 1);
		return null;
	}

	@Override
	public int getCount() {
		return messages != null ? messages.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return messages != null && position >= 0 && position < messages.size() ? messages.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they shift whenever an entry is inserted or removed ahead of a
		// row.
		return position;
	}

	/**
	 * Time labels map to TYPE_TIME, and message types up to 2 map to TYPE_SEND or TYPE_RECEIVE by
	 * isSend. Any other type also maps to TYPE_TIME. A position past the end yields -1.
	 */
	@Override
	public int getItemViewType(int position) {
		if (position >= messages.size())
			return -1;
		MessageEntity message = messages.get(position);
		if (message.type == ChatMessageController.TYPE_TIME_LABEL) {
			return TYPE_TIME;
		} else if (message.type <= 2) {
			if (message.isSend()) {
				return TYPE_SEND;
			} else {
				return TYPE_RECEIVE;
			}
		}
		return TYPE_TIME;
	}

	@Override
	public int getViewTypeCount() {
		// Covers the three ids TYPE_TIME, TYPE_RECEIVE and TYPE_SEND.
		return 3;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final MessageEntity item = (MessageEntity) this.getItem(position);
		int type = getItemViewType(position);

		ViewHolder holder;
		if (convertView == null) {
			// All three row types share one layout containing the date strip and both bubbles, so
			// a recycled view of any type can be reused; the switch below decides which part is
			// visible.
			convertView = inflater.inflate(R.layout.item_group_message, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Binding runs for every row, date rows included; the TYPE_TIME branch then hides their
		// bubbles.
		bindViewHolder(holder, item, position);

		switch (type) {
			case TYPE_TIME:
				// Rows of types above 2 that are not time labels also arrive here and show their
				// message text in the date strip.
				if (item.type == ChatMessageController.TYPE_TIME_LABEL) {
					holder.dateText.setText(item.formateTime);
				} else {
					holder.dateText.setText(item.message);
				}
				holder.dateLayout.setVisibility(View.VISIBLE);
				holder.inBubble.setVisibility(View.GONE);
				holder.outBubble.setVisibility(View.GONE);
				break;
			case TYPE_RECEIVE:
				holder.dateLayout.setVisibility(View.GONE);
				holder.inBubble.setVisibility(View.VISIBLE);
				holder.outBubble.setVisibility(View.GONE);
				break;
			case TYPE_SEND:
				holder.dateLayout.setVisibility(View.GONE);
				holder.inBubble.setVisibility(View.GONE);
				holder.outBubble.setVisibility(View.VISIBLE);
				break;
		}
		return convertView;
	}

	/**
	 * Fills the side chosen by selectSide in four steps: avatar and name, then send-status
	 * indicators, then content by message type, then fresh click and long-press listeners.
	 */
	private void bindViewHolder(ViewHolder holder, final MessageEntity item, int position) {

		// Must run first: every alias field used below, such as avatarView or contentText, is
		// repointed here, and a recycled holder would otherwise still point at the previous row's
		// side.
		holder.selectSide(!item.isSend());

		// Avatar and name are bound only when the message carries a positive uid.
		if (item.uid>0) {
			if (item.isSend()) {
				clearAvatar(holder.avatarView);
				holder.avatarView.setOnClickListener(null);
				holder.avatarView.setOnLongClickListener(null);
			} else {
				// Incoming rows look the sender up in the profile cache by uid and sid. The name
				// strip and the mention long-press are set only for group messages, where gid is
				// above 0.
				UserProfileMiniEntity profile = UserProfileCache.getInstance().getProfile(item.uid,0, item.sid);
				String avatar = profile.avatar;
				SessionHelper.loadClickableAvatarWithTarget(holder.avatarView, avatar, item.uid, item.sid);
				if (item.gid>0) {
					holder.avatarView.setOnLongClickListener(new MentionLongClickListener(this,profile));
					String name = profile.name;
					// Senders whose sid differs from AppConstants.serverAppId get their sname
					// appended in brackets, so name A with sname B shows as A[B]; an empty sname
					// adds nothing.
					if (!AppConstants.serverAppId.equals(item.sid) && !StringUtils.isEmpty(item.sname)) {
						name = name + "[" + item.sname +"]";
					}
					holder.nameView.setText(name);
					holder.nameView.setVisibility(View.VISIBLE);
				} else {
					holder.avatarView.setOnLongClickListener(null);
					holder.nameView.setVisibility(View.GONE);
				}
			}
		}

		// Send status: SENDING and RETRY show a spinner (a photo-style progress for images), FAILED
		// shows the failed icon and the failed background, and DRAFT, SENT and RECEIVED hide all
		// progress.
		switch (item.status) {
			case ChatMessageController.STATUS_DRAFT:
			case ChatMessageController.STATUS_RECEIVED:
				holder.progressView.setVisibility(View.INVISIBLE);
				holder.imgProgressView.setVisibility(View.GONE);
				holder.photoMaskView.setVisibility(View.GONE);
				holder.sendFailedView.setVisibility(View.GONE);
				break;
			case ChatMessageController.STATUS_SENDING:
			case ChatMessageController.STATUS_RETRY:
				// The controller is handed the item each time a sending or retrying row is bound.
				ChatMessageController.getInstance().expireStaleMessage(item);
				if (item.type == ChatMessageController.TYPE_IMAGE) {
					holder.imgProgressView.setVisibility(View.VISIBLE);
					holder.progressView.setVisibility(View.INVISIBLE);
					holder.photoMaskView.setVisibility(View.VISIBLE);
				} else {
					holder.imgProgressView.setVisibility(View.GONE);
					holder.progressView.setVisibility(View.VISIBLE);
					holder.photoMaskView.setVisibility(View.GONE);
				}
				holder.sendFailedView.setVisibility(View.GONE);
				holder.voiceLengthView.setBackgroundResource(item.isSend()?R.drawable.bg_send_wl:R.drawable.bg_receive_wl);
				holder.textContainer.setBackgroundResource(item.isSend()?R.drawable.bg_send_wl:R.drawable.bg_receive_wl);
				break;
			case ChatMessageController.STATUS_SENT:
				holder.progressView.setVisibility(View.INVISIBLE);
				holder.imgProgressView.setVisibility(View.GONE);
				holder.photoMaskView.setVisibility(View.GONE);
				holder.sendFailedView.setVisibility(View.GONE);
				holder.voiceLengthView.setBackgroundResource(item.isSend()?R.drawable.bg_send_wl:R.drawable.bg_receive_wl);
				holder.textContainer.setBackgroundResource(item.isSend()?R.drawable.bg_send_wl:R.drawable.bg_receive_wl);
				break;
			case ChatMessageController.STATUS_FAILED:
				// A failed image shows the photo mask and failed text hides it; other types leave
				// the mask as it was.
				if (item.type == ChatMessageController.TYPE_NONE) {
					holder.photoMaskView.setVisibility(View.GONE);
				} else if (item.type == ChatMessageController.TYPE_IMAGE) {
					holder.photoMaskView.setVisibility(View.VISIBLE);
				}
				holder.progressView.setVisibility(View.INVISIBLE);
				holder.imgProgressView.setVisibility(View.GONE);
				holder.sendFailedView.setVisibility(View.VISIBLE);
				holder.voiceLengthView.setBackgroundResource(R.drawable.bg_send_fail_wl);
				holder.textContainer.setBackgroundResource(R.drawable.bg_send_fail_wl);
				break;
		}

		if(holder.amrNew != null)
			holder.amrNew.setVisibility(View.GONE);

		// Resets state a recycled holder may carry from another row. The body becomes tappable
		// again, and the voice bubble is hidden and stops blinking. The type switch then re-shows
		// what each row needs.
		holder.bodyLayout.setEnabled(true);
		holder.voiceLengthView.setVisibility(View.GONE);
		holder.voiceLengthView.clearAnimation();
		switch (item.type) {
			case ChatMessageController.TYPE_NONE:
                /* 文本消息 */
				holder.contentText.setText(item.message);
				SmileyManager.getInstance().applySmileys(holder.contentText);
				if (item.isSend()) {
					holder.contentText.setTextColor(context.getResources().getColor(R.color.white_6_ffffff));
				} else {
					holder.contentText.setTextColor(context.getResources().getColor(R.color.black));
				}
				holder.textContainer.setVisibility(View.VISIBLE);
				holder.contentText.setVisibility(View.VISIBLE);
				holder.photoView.setVisibility(View.GONE);
				holder.shapeMaskView.setVisibility(View.GONE);
				holder.eventText.setVisibility(View.GONE);
				holder.eventIcon.setVisibility(View.GONE);
				holder.pttLengthView.setVisibility(View.GONE);
				break;
			case ChatMessageController.TYPE_IMAGE: {
                /* 图片消息 */
				holder.photoView.setVisibility(View.VISIBLE);
				holder.shapeMaskView.setVisibility(View.VISIBLE);
				holder.textContainer.setVisibility(View.GONE);
				holder.contentText.setVisibility(View.GONE);
				holder.voiceLengthView.setVisibility(View.GONE);
				// Sent images load through the image loader and received ones through the photo
				// loader; when url is empty the local path is loaded with the avatar loader
				// instead.
				ImageLoader loader = item.isSend() ? MainApplication.getImageLoader() : MainApplication
						.getPhotoLoader();
				String url = item.url;
				if (StringUtils.isEmpty(url)) {
					url = item.path;
					loader = MainApplication.getAvatarLoader();
				}
				holder.photoView.setNeedHoldWith(true);
				holder.photoView.setImageUrl(url, loader);
				holder.eventText.setVisibility(View.GONE);
				holder.eventIcon.setVisibility(View.GONE);
				holder.pttLengthView.setVisibility(View.GONE);
			}
			break;
			case ChatMessageController.TYPE_VOICE:
                /* 语音消息 */
				holder.photoView.setVisibility(View.GONE);
				holder.shapeMaskView.setVisibility(View.GONE);
				holder.textContainer.setVisibility(View.GONE);
				holder.contentText.setVisibility(View.GONE);
				holder.voiceLengthView.setVisibility(View.VISIBLE);
				bindContent(holder,item);
				break;
		}

		// Listeners are replaced on every bind so each captures this row's item rather than the
		// one a recycled view last showed; the failed icon's listener retries the send.
		holder.sendFailedView.setOnClickListener(new MessageClickListener(this,item));
		holder.bodyLayout.setOnClickListener(new MessageItemClickListener(this, item));
		holder.contentText.setOnLongClickListener(new GroupMessageLongClickListener(this, item));
		holder.bodyLayout.setOnLongClickListener(new MessageLongPressListener(this, item));
	}

	/**
	 * Sizes and animates a voice bubble. Width is 70 when size is 0 or less, with the length label
	 * hidden. It is 50 + 10 × size up to size 10 and 150 + (size − 10) beyond that, then
	 * multiplied by UserSession.getDensity(). For example, size 3 gives 80, size 10 gives 150 and
	 * size 25 gives 165. Height is 42 times the same factor.
	 */
	private void bindContent(ViewHolder holder, MessageEntity item) {
		// The adapter is passed along with the check; playVoice makes the same call while the
		// audio is not ready.
		item.checkAmr(this);

		float width = UserSession.getInstance().getDensity();

		float size;
		// The length label shows the size followed by a double quote, e.g. 7".
		holder.pttLengthView.setText(item.size +"\"");
		holder.pttLengthView.setVisibility(View.VISIBLE);
		if (item.size <= 0) {
			size = 70;
			holder.pttLengthView.setVisibility(View.GONE);
		} else if (item.size <= 10) {
			size = 50 + item.size * 10;
		} else {
			size = 150 + item.size - 10;
		}

		int height = (int) (42 * width);
		int newWidth = (int) (size * width);
		holder.voiceLengthView.setLayoutParams(new LinearLayout.LayoutParams(newWidth, height));

		// Outgoing voice is always treated as playable: no blink, body enabled, and the horn
		// animates only while AudioPlayer is playing this item's path.
		if (item.isSend()) {
			stopBlink(holder.voiceLengthView);
			holder.bodyLayout.setEnabled(true);
			holder.hornView.setVisibility(View.VISIBLE);
			if (AudioPlayer.getInstance().isPlaying(item.path)) {
				startVoiceAnimation(holder.hornView);
			} else {
				stopVoiceAnimation(holder.hornView);
			}
		} else {
			// amrStatus 1 marks received audio as playable, the same value playVoice requires; the
			// unread dot shows when amrRead is above 0.
			if (item.amrStatus == 1) {
				stopBlink(holder.voiceLengthView);
				holder.bodyLayout.setEnabled(true);
				holder.hornView.setVisibility(View.VISIBLE);
				if (AudioPlayer.getInstance().isPlaying(item.path)) {
					startVoiceAnimation(holder.hornView);
				} else {
					stopVoiceAnimation(holder.hornView);
				}
				if (holder.amrNew != null) {
					if (!item.isSend() && item.amrRead > 0 /* 消息的未读状态 */)
						holder.amrNew.setVisibility(View.VISIBLE);
				}
			} else {
				// Audio not ready: the bubble blinks, the length and horn are hidden, and the body
				// is disabled until a later bind finds amrStatus 1.
				startBlink(holder.voiceLengthView);
				holder.amrNew.setVisibility(View.GONE);
				holder.pttLengthView.setVisibility(View.GONE);
				holder.hornView.setVisibility(View.GONE);
				holder.bodyLayout.setEnabled(false);
			}
		}
	}

	private void startBlink(View view) {
		view.startAnimation(blinkAnimation);
	}

	private void stopBlink(View view) {
		view.clearAnimation();
	}

	/**
	 * The horn's background must be an AnimationDrawable or the cast throws; a running animation
	 * is left alone so repeated binds do not restart it.
	 */
	private void startVoiceAnimation(View view) {
		AnimationDrawable animation = (AnimationDrawable) view.getBackground();
		if (animation != null && !animation.isRunning()) {
			animation.start();
		}
	}

	/**
	 * Rewinds to the first frame before stopping so the horn rests on that frame.
	 */
	private void stopVoiceAnimation(View view) {
		AnimationDrawable animation = (AnimationDrawable) view.getBackground();
		if (animation != null && animation.isRunning()) {
			animation.selectDrawable(0);
			animation.stop();
		}
	}

	/**
	 * An empty url shows a toast. Audio that is not ready (amrStatus other than 1) repeats
	 * checkAmr. Otherwise a tap toggles playback of the local path, marks an unread item read
	 * through the controller, and redraws so horns start or stop. The emptiness check uses url
	 * while playback uses path.
	 */
	final void playVoice(MessageEntity item){
		if (TextUtils.isEmpty(item.url))
			ToastUtils.showShortCustomText("没有语音文件");
		else if (item.amrStatus != 1){
			item.checkAmr(this);
		} else {
			if (AudioPlayer.getInstance().isPlaying(item.path)) {
				AudioPlayer.getInstance().stopPlayback();
			} else {
				AudioPlayer.getInstance().playWithAdapter(item.path,this);
			}
			if(item.amrRead > 0){
				ChatMessageController.getInstance().markVoiceRead(item);
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * Text messages get copy and delete entries, voice and image messages get delete only, and any
	 * other type gets an empty list. The dialog is kept in the dialog field, and
	 * MessageDialogListener receives the adapter and the item.
	 */
	public void showMessageMenu(MessageEntity item) {
		String[] strings = {};
		if (item.type == ChatMessageController.TYPE_NONE) {
			strings = new String[] { "复制", "删除" };
		} else if (item.type == ChatMessageController.TYPE_VOICE || item.type == ChatMessageController.TYPE_IMAGE) {
			strings = new String[] { "删除" };
		}

		dialog = DialogHelper.createListDialog(strings, context, new MessageDialogListener(this,item));
		dialog.show();
	}

	/**
	 * Hands a non-null item to ChatMessageController.removeMessage; a null item does nothing.
	 */
	final void markRead(MessageEntity item) {
		if (item != null)
			ChatMessageController.getInstance().removeMessage(item);
	}

	Dialog dialog;

	/**
	 * Dismisses each popup only when it exists and is currently showing.
	 */
	private void dismissPopups() {
		if (hintPopup != null && hintPopup.isShowing())
			hintPopup.dismiss();
        if (menuPopup != null && menuPopup.isShowing())
            menuPopup.dismiss();
	}


	/**
	 * Opens the image viewer over every image in the list, in list order, using url when present
	 * and path otherwise. selectedIndex counts only images: for [text, image A, label, image B],
	 * tapping B gives urls [A, B] and index 1. An unmatched msgid leaves the index at 0. Returns
	 * early when the item is null or has neither url nor path.
	 */
	final void openImage(MessageEntity item) {
		if (item == null)
			return;
		if (StringUtils.isEmpty(item.url) && StringUtils.isEmpty(item.path))
			return;
		Intent intent = new Intent(context, ImagePagerActivity.class);
		    /* 直接打开大图浏览界面 */
		// image urls & current index
		ArrayList<String> paths = new ArrayList<String>();
		int index = -1, selectedIndex = 0;
		for (MessageEntity each : messages) {
			if (each.type == ChatMessageController.TYPE_IMAGE) {
				if (StringUtils.isEmpty(each.url)) {
					paths.add(each.path);
				} else {
					paths.add(each.url);
				}
				index++;
				if (each.msgid == item.msgid) {
					selectedIndex = index;
				}
			}
		}
		// Copied into an array for the image_urls extra, sent with image_index.
		String[] urls = new String[paths.size()];
		for (int i = 0; i < paths.size(); i++) {
			urls[i] = paths.get(i);
		}
		intent.putExtra("image_urls", urls);
		intent.putExtra("image_index", selectedIndex);
		context.startActivity(intent);
	}

	/**
	 * Looks up the views of both sides once per inflated row; the fields assigned in selectSide
	 * are aliases onto one side's views rather than separate lookups.
	 */
	static final class ViewHolder {

		TextView dateText;
		RelativeLayout inBubble;
		RelativeLayout outBubble;
		LinearLayout voiceLength;
		NetworkImageView avatar;
		LinearLayout msgBody;
		TextView pttLength;
		TextView msg;
		NetworkImageView photo;
		ImageView photoMask;
		TextView nameIn;
		TextView msgIn;
		ImageView sendSuccessIn;
		ImageView amrNew;
		ImageView sendSuccess;
		FrameLayout avatarFrame;
		ImageView sendFailed;
		LinearLayout dateLayout;
		View rootView;
		TextView pttLengthIn;
		LinearLayout voiceLengthIn;
		ImageView hornIn;
		ImageView sendFailedIn;
		NetworkImageView photoIn;
		NetworkImageView avatarIn;
		FrameLayout avatarFrameIn;
		ImageView hornView;
		LinearLayout voiceLengthView;
		TextView pttLengthView;
		LinearLayout textContainer;
		LinearLayout textIn;
		LinearLayout textOut;
		TextView contentText;
		TextView eventText;
		ImageView eventIcon;
		ImageView photoMaskIn;
		ImageView shapeMaskIn;
		ImageView shapeMaskOut;
        LinearLayout msgBodyIn;
		NetworkImageView photoView;
		ImageView photoMaskView;
		ImageView shapeMaskView;
		FrameLayout avatarFrameView;
		NetworkImageView avatarView;

		TextView nameView;
		ProgressBar progress;
		LinearLayout bodyLayout;
		ImageView sendSuccessView;
		ProgressBar progressView;
		TextView eventIn;
		TextView msgEvent;
		ImageView msgEventIcon;
		ProgressBar imgProgressIn;
		ProgressBar imgProgress;
		ProgressBar imgProgressView;
		ProgressBar progressIn;
		ImageView eventIconIn;
		ImageView sendFailedView;
		ImageView horn;

		/**
		 * Alias fields such as bodyLayout or avatarView stay null here until selectSide runs.
		 */
		public ViewHolder(View rootView) {
			this.rootView = rootView;
			dateText = (TextView) rootView.findViewById(R.id.tv_date);
			dateLayout = (LinearLayout) rootView.findViewById(R.id.ll_date);
			inBubble = (RelativeLayout) rootView.findViewById(R.id.rl_message_in);
			outBubble = (RelativeLayout) rootView.findViewById(R.id.rl_message_out);

			msgBodyIn = (LinearLayout) rootView.findViewById(R.id.ll_msg_body_in);
			nameIn = (TextView) rootView.findViewById(R.id.tv_name_in);
			textIn = (LinearLayout) rootView.findViewById(R.id.ll_text_in);
			msgIn = (TextView) rootView.findViewById(R.id.tv_msg_in);
			eventIn = (TextView) rootView.findViewById(R.id.tv_msg_event_in);
			eventIconIn = (ImageView) rootView.findViewById(R.id.iv_msg_event_in);

			amrNew = (ImageView) rootView.findViewById(R.id.iv_amr_new);
			photoIn = (NetworkImageView) rootView.findViewById(R.id.iv_photo_in);
			photoMaskIn = (ImageView) rootView.findViewById(R.id.iv_photo_masking_in);
			shapeMaskIn = (ImageView) rootView.findViewById(R.id.iv_shape_mask_in);
			sendFailedIn = (ImageView) rootView.findViewById(R.id.iv_send_failed_in);
			sendSuccessIn = (ImageView) rootView.findViewById(R.id.iv_send_success_in);
			avatarFrameIn = (FrameLayout) rootView.findViewById(R.id.fl_avatar_in);
			avatarIn = (NetworkImageView) rootView.findViewById(R.id.iv_avatar_in);
			progressIn = (ProgressBar) rootView.findViewById(R.id.progress_circular_in);
			imgProgressIn = (ProgressBar) rootView.findViewById(R.id.pb_msg_img_in);
			hornIn = (ImageView) rootView.findViewById(R.id.icon_recive_horn_nor_top_in);
			voiceLengthIn = (LinearLayout) rootView.findViewById(R.id.ll_voice_length_in);
			pttLengthIn = (TextView) rootView.findViewById(R.id.tv_ptt_length_in);

			msgBody = (LinearLayout) rootView.findViewById(R.id.ll_msg_body);
			textOut = (LinearLayout) rootView.findViewById(R.id.ll_text_out);
			msg = (TextView) rootView.findViewById(R.id.tv_msg);
			msgEvent = (TextView) rootView.findViewById(R.id.tv_msg_event);
			msgEventIcon = (ImageView) rootView.findViewById(R.id.iv_msg_event);
			photo = (NetworkImageView) rootView.findViewById(R.id.iv_photo);
			photoMask = (ImageView) rootView.findViewById(R.id.iv_photo_masking);
			shapeMaskOut = (ImageView) rootView.findViewById(R.id.iv_shape_mask_out);
			sendFailed = (ImageView) rootView.findViewById(R.id.iv_send_failed);
			sendSuccess = (ImageView) rootView.findViewById(R.id.iv_send_success);
			avatarFrame = (FrameLayout) rootView.findViewById(R.id.fl_avatar);
			avatar = (NetworkImageView) rootView.findViewById(R.id.iv_avatar);
			progress = (ProgressBar) rootView.findViewById(R.id.progress_circular);
			imgProgress = (ProgressBar) rootView.findViewById(R.id.pb_msg_img);
			horn = (ImageView) rootView.findViewById(R.id.icon_recive_horn_nor_top);
			voiceLength = (LinearLayout) rootView.findViewById(R.id.ll_voice_length);
			pttLength = (TextView) rootView.findViewById(R.id.tv_ptt_length);
		}

		/**
		 * isIn true points the aliases at the incoming views, false at the outgoing ones. nameView
		 * is set only for the incoming side, the only side whose name bindViewHolder writes.
		 */
		private void selectSide(boolean isIn){
			if (isIn) {
				bodyLayout = msgBodyIn;
				nameView = nameIn;
				textContainer = textIn;
				contentText = msgIn;
				eventText = eventIn;
				eventIcon = eventIconIn;
				photoView = photoIn;
				photoMaskView = photoMaskIn;
				shapeMaskView = shapeMaskIn;
				sendSuccessView = sendSuccessIn;
				sendFailedView = sendFailedIn;
				progressView = progressIn;
				imgProgressView = imgProgressIn;
				avatarFrameView = avatarFrameIn;
				avatarView = avatarIn;
				hornView = hornIn;
				voiceLengthView = voiceLengthIn;
				pttLengthView = pttLengthIn;
			} else {
				bodyLayout = msgBody;
				textContainer = textOut;
				contentText = msg;
				eventText = msgEvent;
				eventIcon = msgEventIcon;
				photoView = photo;
				photoMaskView = photoMask;
				shapeMaskView = shapeMaskOut;
				sendSuccessView = sendSuccess;
				sendFailedView = sendFailed;
				progressView = progress;
				imgProgressView = imgProgress;
				avatarFrameView = avatarFrame;
				avatarView = avatar;
				hornView = horn;
				voiceLengthView = voiceLength;
				pttLengthView = pttLength;
			}
		}
	}

}
