/*
 * Keeps one shared controller for chat messages. It builds outgoing text and media messages,
 * stores them through MessageDao, keeps each conversation's chat-list row in ChatMessageManager in
 * step, and announces changes with local broadcasts. New text and media messages are saved and
 * broadcast as SENDING before any upload starts. Media first goes through an upload step whose
 * callback gives the message a url and then calls sendToServer. Incoming messages pass through
 * receiveMessage into the same save path. A handler thread started in the constructor drives
 * polling, and isPollDue, shouldSkipPoll, syncMessages and handlePushAsync share the poll counters
 * and the backoff factor.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.media.AudioPlayer;
import com.belsatra.weixiao15748.controller.request.RequestEngine;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.ProgressDownloadTask;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.ChatDao;
import com.belsatra.weixiao15748.model.dao.GroupChatDao;
import com.belsatra.weixiao15748.model.dao.GroupMessageDao;
import com.belsatra.weixiao15748.model.dao.MessageDao;
import com.belsatra.weixiao15748.model.dao.FriendMessageDao;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.GroupChatEntity;
import com.belsatra.weixiao15748.model.jentity.MessageChatEntity;
import com.belsatra.weixiao15748.model.jentity.MessageEntity;
import com.belsatra.weixiao15748.model.jentity.MessageNotificationEntity;
import com.belsatra.weixiao15748.model.jentity.NotificationEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;
import com.belsatra.weixiao15748.view.activity.contacts.ContactsActivity;
import com.belsatra.weixiao15748.view.activity.contacts.MessageActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Singleton with a private constructor; getInstance gives every caller the same poll state,
 * message-id counter and single-thread executor.
 */
public class ChatMessageController extends JsonControllerBase {
	public static final String TAG = "MsgV1Controller";
	/**
	 * Action of each broadcast sent by broadcastChange; the changed MessageEntity travels in the
	 * "entity" extra.
	 */
	public static final String MESSAGE_CHANGED_ACTION = "ACTION_MESSAGE_CHANGED";

	public static final String IMAGE_PLACEHOLDER = "[ 图片 ]";
	public static final String VOICE_PLACEHOLDER = "[ 语音 ]";
	/**
	 * Marks the date-label rows made by createTimeEntity; sortMessages removes them before
	 * re-sorting so old labels are not carried into the rebuilt list.
	 */
	public static final int TYPE_TIME_LABEL = -1;
	public static final int TYPE_NONE = 0;
	public static final int TYPE_IMAGE = 1;
	public static final int TYPE_VOICE = 2;

	/**
	 * Status codes stored in MessageEntity.status; sending messages move from SENDING or RETRY to
	 * SENT or FAILED through markSent, markFailed and expireStaleMessage.
	 */
	public static final short STATUS_DELETED = -1;
	public static final short STATUS_DRAFT = 0;
	public static final short STATUS_SENDING = 1;
	public static final short STATUS_SENT = 2;
	public static final short STATUS_FAILED = 3;
	public static final short STATUS_RECEIVED = 4;
	public static final short STATUS_RETRY = 5;
	public static final short STATUS_READ = 6;
	public static final short STATUS_RECALLED = 7;

	/**
	 * Minimum gap in milliseconds between two notifications that throttleNotification passes on
	 * with shouldNotify set to true.
	 */
	private static final int MIN_INTERVAL_MS = 1000;

	private static ChatMessageController instance;
	/**
	 * Time of the last fetch; while it is 0, isPollDue returns false, and syncMessages resets it
	 * to 0.
	 */
	long lastFetchTime;
	Handler pollHandler;
	/**
	 * Poll wait multiplier: 0 keeps a fixed pollIntervalMs, any other value makes the wait factor
	 * times pollIntervalMs; handlePushAsync(null) resets it to 1.
	 */
	int backoffFactor = 1;
	/**
	 * Base poll period in milliseconds, also the delay before the first handler message.
	 */
	long pollIntervalMs = 5000L;
	private int pollCount = 0;
	private long lastNotifyTime = 0L;
	/**
	 * Last value returned by generateMessageId, compared against the next id to catch two
	 * identical ids in a row.
	 */
	public long lastGeneratedId = 0L;
	private ExecutorService executor;
	private MessageDao messageDao;

	/**
	 * Creates the singleton on first call; the constructor starts the poll thread, so that first
	 * call also begins polling.
	 */
	public static ChatMessageController getInstance() {
		if (instance == null) {
			instance = new ChatMessageController();
		}
		return instance;
	}

	private ChatMessageController() {
		this.executor = Executors.newSingleThreadExecutor();
		this.messageDao = new MessageDao();
		this.initHandler();
	}

	/**
	 * Asks the server for messages after timestamp; SilentResponseListener ignores the successful
	 * reply.
	 */
	void fetchMessagesSince(long timestamp) {
		requestManager.readMsg(timestamp,
				new SilentResponseListener(this),
				new MessageErrorListener(this));
	}

	/**
	 * Runs only with a logged-in user (uid above 0); clearing lastFetchTime first keeps isPollDue
	 * from reporting due polls until a nonzero fetch time is set.
	 */
	public void syncMessages() {
		if (UserSession.getInstance().getUid() > 0L) {
			this.lastFetchTime = 0L;
			requestManager.msgUnread(
					new MessagePollResponseListener(this),
					new MessagePollErrorListener(this));
		}
	}

	public void syncFromServer() {
		// System notifications are requested only when ClassManager reports the feature enabled.
		if (ClassManager.getInstance().isFeatureEnabled()) {
			RequestEngine.getInstance().eduSystemMessage(
					new NotificationResponseListener(this),
					new NotificationErrorListener(this));
		}
	}

	/**
	 * Turns a server notification into a chat-list row whose friend id is the negated notification
	 * type; a null entity or type 0 does nothing.
	 */
	void handleNotificationMessage(MessageNotificationEntity entity) {
		if (entity != null && entity.type != 0) {
			MessageChatEntity chat = new MessageChatEntity();
			MessageChatEntity existing = ChatMessageManager.getInstance()
					.findMessageByKey(-entity.type, 0L, AppConstants.serverAppId);

			// First notification of this type: the row is pinned with the current time as top and
			// the server timestamp is remembered.
			if (AccountManager.getInstance().getNotifyTime(entity.type) == 0L) {
				chat.top = System.currentTimeMillis();
				AccountManager.getInstance().setNotifyTime(entity.type, entity.timestamp);
			} else {
				// Later notifications with no unread items and no existing row add nothing; an
				// existing row keeps its top value.
				if (existing == null && entity.size == 0) {
					return;
				}
				chat.top = existing == null ? System.currentTimeMillis() : existing.top;
			}

			chat.friend = -entity.type;
			chat.latestMsg = entity.message;
			chat.updateTime = entity.timestamp;
			chat.unreadCount = entity.size;
			entity.sid = AppConstants.serverAppId;
			chat.sid = AppConstants.serverAppId;
			// Saves the row, then caches a mini profile built from the same notification entity.
			ChatMessageManager.getInstance().saveMessage(chat);

			UserProfileMiniEntity profile = new UserProfileMiniEntity(entity);
			UserProfileCache.getInstance().putProfile(profile);
		}
	}

	/**
	 * Hands push data to the single-thread executor, which runs these tasks one at a time in
	 * submission order. A null payload instead resets backoffFactor to 1, which brings the poll
	 * wait back to 5 s.
	 */
	void handlePushAsync(JSONObject json) {
		if (json != null) {
			Thread task = new Thread(new MessageListTask(this, json));
			this.executor.execute(task);
		} else {
			this.backoffFactor = 1;
		}
	}

	/**
	 * Each message is stored as received with timestamp 0, so none of them is broadcast; a null or
	 * empty list does nothing.
	 */
	private void storeMessages(ArrayList<MessageEntity> messages) {
		if (messages != null && !messages.isEmpty()) {
			for (MessageEntity msg : messages) {
				this.receiveMessage(msg, 0L);
			}
		}
	}

	/**
	 * Starts a dedicated looper thread and posts message 0 to MessagePollHandler on it after
	 * pollIntervalMs (5000 ms).
	 */
	private void initHandler() {
		HandlerThread thread = new HandlerThread("msgThreadIM");
		thread.start();
		this.pollHandler = new MessagePollHandler(this, thread.getLooper());
		this.pollHandler.sendEmptyMessageDelayed(0, this.pollIntervalMs);
	}

	/**
	 * Returns true once every 37 calls: calls 1 to 36 return false, and the 37th resets the
	 * counter and returns true.
	 */
	final boolean shouldSkipPoll() {
		boolean skip = false;
		this.pollCount++;
		if (this.pollCount > 36) {
			this.pollCount = 0;
			skip = true;
		}
		return skip;
	}

	/**
	 * Due on every call while a chat screen is shown; otherwise the wait depends on backoffFactor.
	 * Starting from 1 the first wait is 5 s, and once the factor reaches 120 each wait is 600 s.
	 */
	final boolean isPollDue() {
		boolean due = false;
		if (this.lastFetchTime != 0L) {
			if (ContactsActivity.isVisible || MessageActivity.isForeground) {
				due = true;
			} else {
				long now = System.currentTimeMillis();
				if (this.backoffFactor == 0) {
					if (now - this.lastFetchTime >= this.pollIntervalMs) {
						due = true;
					}
				} else {
					// While no chat screen is open the wait grows threefold after every due poll.
					long targetTime = this.backoffFactor * this.pollIntervalMs;
					if (now - this.lastFetchTime >= targetTime) {
						this.backoffFactor *= 3;
						// The factor is capped at 120 as soon as it is raised; for example 3, 9
						// and 27 give waits of 15, 45 and 135 seconds.
						if (this.backoffFactor > 120) {
							this.backoffFactor = 120;
						}
						due = true;
					}
				}
			}
		}
		return due;
	}

	/**
	 * Builds "friend:msgid" pairs joined by commas, for example "7:100,8:101" for two messages; a
	 * null or empty list gives an empty string.
	 */
	private String joinMessageKeys(ArrayList<MessageEntity> messages) {
		String joined;
		if (messages == null) {
			joined = "";
		} else {
			joined = "";
			int size = messages.size();

			for (int i = 0; i < size; i++) {
				MessageEntity msg = messages.get(i);
				joined = joined + msg.friend + ":" + msg.msgid;
				if (i != size - 1) {
					joined = joined + ",";
				}
			}
		}
		return joined;
	}

	/**
	 * A timestamp of 0 keeps each message's own timestamp; each message is saved and broadcast in
	 * turn.
	 */
	private void markSent(ArrayList<MessageEntity> messages, long timestamp) {
		for (MessageEntity msg : messages) {
			if (timestamp != 0L) {
				msg.timestamp = timestamp;
			}
			msg.status = STATUS_SENT;
			this.updateMessage(msg);
			this.broadcastChange(msg);
		}
	}

	private void markFailed(ArrayList<MessageEntity> messages) {
		for (MessageEntity msg : messages) {
			msg.status = STATUS_FAILED;
			this.updateMessage(msg);
			this.broadcastChange(msg);
		}
	}

	/**
	 * Any push notification first triggers syncMessages, then is parsed into a NotificationEntity
	 * and sent down the notification path.
	 */
	public void handleNotification(JSONObject json) {
		if (json != null) {
			this.syncMessages();
			NotificationEntity info = JsonUtils.fromJson(
					json.toString(), NotificationEntity.class);
			this.dispatchNotification(info);
		}
	}

	/**
	 * An already stored message keeps its stored status and amrRead and is only updated in
	 * MessageDao, with no chat-row update and no broadcast. A new message gets RECEIVED with
	 * amrRead 0 when timestamp is 0, or DRAFT with amrRead 1 otherwise.
	 */
	public void receiveMessage(MessageEntity entity, long timestamp) {
		if (entity != null) {
			entity.checkAmr();
			long myUid = UserSession.getInstance().getUid();

			MessageEntity existing = this.messageDao.getByMsgId(entity.msgid);
			if (existing != null) {
				entity.status = existing.status;
				entity.amrRead = existing.amrRead;
				this.messageDao.update(entity);
			} else {
				if (timestamp == 0L) {
					entity.status = STATUS_RECEIVED;
					entity.amrRead = 0;
				} else {
					entity.status = STATUS_DRAFT;
					entity.amrRead = 1;
				}

				// A message from the current user becomes SENT whatever the timestamp was.
				if (myUid == entity.uid) {
					entity.status = STATUS_SENT;
				}

				// A nonzero timestamp also broadcasts and notifies; storeMessages avoids both by
				// passing 0.
				this.saveChatEntry(entity, timestamp > 0L);
			}
		}
	}

	/**
	 * True only when this app's package and MessageActivity, matched by its full class name, are
	 * both on top.
	 */
	public boolean isMessageActivityAvailable() {
		return AppInfo.isPackageOnTop(MainApplication.getContext().getPackageName())
				&& AppInfo.isActivityOnTop("com.belsatra.weixiao15748.view.activity.contacts.MessageActivity");
	}

	public void queryFriendInfo(long friendId, String sid, ResultCallback callback) {
		// An empty sid falls back to the server app id, and UserProfileCallback receives that same
		// sid.
		if (StringUtils.isEmpty(sid)) {
			sid = AppConstants.serverAppId;
		}

		SocialController.getInstance().loadProfileView(
				friendId, sid,
				new UserProfileCallback(this, sid, callback));
	}

	/**
	 * Drops the notification when AccountManager has notifications turned off or the entity is
	 * null.
	 */
	private void dispatchNotification(NotificationEntity entity) {
		if (AccountManager.getInstance().isNotificationEnabled() && entity != null) {
			this.throttleNotification(entity);
		}
	}

	/**
	 * notifyNewMessage is called for each notification; shouldNotify is true only when at least
	 * MIN_INTERVAL_MS passed since the last true one. Example: notifications at 0, 400 and 1200 ms
	 * get true, false and true.
	 */
	private void throttleNotification(NotificationEntity entity) {
		long now = System.currentTimeMillis();
		boolean shouldNotify = now - this.lastNotifyTime >= MIN_INTERVAL_MS;
		if (shouldNotify) {
			this.lastNotifyTime = System.currentTimeMillis();
		}
		AppNotificationManager.getInstance().notifyNewMessage(shouldNotify, entity);
	}

	/**
	 * Clears amrRead and reports whether MessageDao updated at least one row.
	 */
	public boolean markVoiceRead(MessageEntity msg) {
		msg.amrRead = 0;
		return this.messageDao.update(msg) > 0;
	}

	public void downloadFile(String url, String path, ProgressDownloadTask.DownloadListener callback) {
		requestManager.download(url, path, callback);
	}

	/**
	 * Sends a read receipt for msgId; success is only logged and errors are ignored.
	 */
	public void sendReadReceipt(long msgId) {
		requestManager.rec(
				"Message", "read", msgId,
				new ReceiptSuccessListener(this),
				new ReceiptErrorListener(this));
	}

	public void sendTextMessage(String text, long friendId, long groupId,
							long classId, int position, String sid) {
		long baseId = System.currentTimeMillis();
		// The id mixes groupId with the current time in milliseconds; see generateMessageId.
		long msgId = this.generateMessageId(groupId, baseId);
		this.createAndSendText(msgId, text, friendId, groupId, classId, position, sid);
	}

	public void createAndSendText(long msgId, String text, long friendId,
							  long groupId, long classId, int position, String sid) {
		long myUid = UserSession.getInstance().getUid();
		// Message timestamps are in seconds.
		long now = System.currentTimeMillis() / 1000L;

		MessageEntity entity = new MessageEntity();
		entity.timestamp = now;
		entity.type = TYPE_NONE;
		entity.friend = friendId;
		entity.gid = groupId;
		entity.uid = myUid;
		entity.cid = classId;
		entity.sid = sid;
		entity.position = position;
		entity.message = text;
		entity.msgid = msgId;
		entity.status = STATUS_SENDING;

		// The message is saved and broadcast as SENDING before the upload starts, so it shows at
		// once.
		this.sendEntity(entity);
		this.sendToServer(entity);
	}

	final void sendEntity(MessageEntity entity) {
		this.saveChatEntry(entity, true);
	}

	/**
	 * Saves the message, then refreshes the conversation row. A missing row is built from this
	 * message. An existing row is rebuilt from the latest stored message of that friend or group,
	 * keeping its atMe and top values.
	 */
	private void saveChatEntry(MessageEntity entity, boolean notify) {
		if (entity != null) {
			this.saveOrUpdate(entity);

			MessageChatEntity chat = ChatMessageManager.getInstance()
					.findMessageByKey(entity.getFriendIdForChat(), entity.gid, entity.sid);
			MessageChatEntity chatToSave;

			if (chat == null) {
				chatToSave = new MessageChatEntity(entity, 0);
				// Only an incoming DRAFT message adds one unread, and receiveMessage produces
				// DRAFT only for a nonzero timestamp.
				if (entity.status == STATUS_DRAFT && !entity.isSend()) {
					chatToSave.unreadCount = 1;
				} else {
					chatToSave.unreadCount = 0;
				}
				ChatMessageManager.getInstance().insertMessage(chatToSave);
			} else {
				MessageEntity latest = entity.gid == 0L
						? this.getLatestByFriend(entity.getFriendId())
						: this.getLatestByGroup(entity.gid);
				chatToSave = new MessageChatEntity(latest, chat.atMe);
				if (entity.status == STATUS_DRAFT && !entity.isSend()) {
					chatToSave.unreadCount = chat.unreadCount + 1;
				}
				chatToSave.top = chat.top;
				ChatMessageManager.getInstance().updateMessage(chatToSave);
			}

			// Broadcasting happens before persist, and both follow the notify flag.
			if (notify) {
				this.broadcastChange(entity);
			}

			ChatMessageManager.getInstance().persist(chatToSave, notify);
		}
	}

	public void sendMediaMessage(long friendId, long groupId, long classId,
							 int type, String path, int position, String sid) {
		long baseId = System.currentTimeMillis();
		// Unlike text messages, media ids mix friendId rather than groupId with the current time.
		long msgId = this.generateMessageId(friendId, baseId);
		this.sendMediaEntity(type, msgId, friendId, groupId, path, classId, position, sid);
	}

	public void sendMediaEntity(int type, long msgId, long friendId,
							long groupId, String path, long classId,
							int position, String sid) {
		long myUid = UserSession.getInstance().getUid();
		long now = System.currentTimeMillis() / 1000L;

		MessageEntity entity = new MessageEntity();
		entity.timestamp = now;
		entity.friend = friendId;
		entity.uid = myUid;
		entity.gid = groupId;
		entity.message = "";
		entity.msgid = msgId;
		entity.path = path;
		entity.type = type;
		entity.status = STATUS_SENDING;
		entity.cid = classId;
		entity.sid = sid;
		entity.position = position;

		if (entity.type == TYPE_VOICE) {
			// Voice messages keep their duration in seconds in size.
			entity.size = AudioPlayer.getDurationSeconds(entity.path);
		}

		// Saved as SENDING with the local path first; FileUploadCallback later gives it a url and
		// calls sendToServer.
		this.sendEntity(entity);
		AlbumUploadController.getInstance().uploadDocument(
				entity.path,
				new FileUploadCallback(this, entity));
	}

	public void retryMessage(long msgId) {
		MessageEntity entity = this.getMessageById(msgId);
		// An unknown msgId does nothing; resetting the timestamp restarts expireStaleMessage's
		// ten-minute limit.
		if (entity != null) {
			entity.status = STATUS_RETRY;
			// Message timestamps are in seconds, as expireStaleMessage expects.
			entity.timestamp = System.currentTimeMillis() / 1000L;
			this.saveOrUpdate(entity);
			this.broadcastChange(entity);
			this.sendToServer(entity);
		}
	}

	final void sendToServer(MessageEntity entity) {
		// Media must exist at the local path derived from entity.url; a missing file shows a toast
		// and removes the message instead of uploading. Text messages go straight to upload.
		if (entity.type == TYPE_VOICE || entity.type == TYPE_IMAGE) {
			String localPath = FileUtils.getLocalPath(entity.url);
			if (!FileUtils.exists(localPath)) {
				String errorMsg = entity.type == TYPE_VOICE
						? "文件已损坏，请重新录音后发送"
						: "文件已损坏，请重新选择/拍摄一张图片后发送";
				ToastUtils.showShortCustomText(errorMsg);
				this.removeMessage(entity);
				return;
			}

			entity.path = localPath;
		}

		requestManager.upload(
				entity,
				new MessageFileCallback(this, entity));
	}

	/**
	 * Moves the file to the local path for targetUrl, copying it when the rename fails; an empty
	 * argument does nothing.
	 */
	void copyMediaFile(String sourcePath, String targetUrl) {
		if (!StringUtils.isEmpty(sourcePath) && !StringUtils.isEmpty(targetUrl)) {
			String targetPath = FileUtils.getLocalPath(targetUrl);
			boolean copied = FileUtils.renameFile(sourcePath, targetPath);
			if (!copied) {
				FileUtils.copyFile(new File(sourcePath), new File(targetPath));
			}
		}
	}

	/**
	 * Returns message.timestamp from the reply converted from seconds to milliseconds, so 1700
	 * gives 1700000; a missing key or unparsable reply gives 0.
	 */
	private long parseTimestamp(String response) {
		long timestamp = 0L;

		try {
			JSONObject json = new JSONObject(response);
			JSONObject msgJson = json.getJSONObject("message");
			if (msgJson != null && msgJson.has("timestamp")) {
				timestamp = msgJson.getLong("timestamp") * 1000L;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return timestamp;
	}

	/**
	 * Returns message.url from the reply, or an empty string when it is missing or the reply
	 * cannot be parsed.
	 */
	private String parseUrl(String response) {
		String url = "";

		try {
			JSONObject json = new JSONObject(response);
			JSONObject msgJson = json.getJSONObject("message");
			if (msgJson != null && msgJson.has("url")) {
				url = msgJson.getString("url");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return url;
	}

	public long insertMessage(MessageEntity entity) {
		return this.messageDao.insert(entity);
	}

	public boolean insertMessages(ArrayList<MessageEntity> messages) {
		return this.messageDao.insertAll(messages);
	}

	public int updateMessage(MessageEntity entity) {
		return this.messageDao.update(entity);
	}

	public void removeMessage(MessageEntity entity) {
		// Only messages that MessageDao already holds are passed to recallMessage.
		if (entity != null && this.messageDao.existsByMsgId(entity.msgid)) {
			this.recallMessage(entity);
		}
	}

	public void deleteMessageById(long msgId) {
		this.messageDao.existsInGroup(msgId);
	}

	public void updateMessageContent(long msgId, String content) {
		this.messageDao.existsInChat(msgId, content);
	}

	private MessageEntity getLatestByFriend(long friendId) {
		return this.messageDao.getLatestInChat(friendId);
	}

	private MessageEntity getLatestByGroup(long groupId) {
		return this.messageDao.getLatestInGroup(groupId);
	}

	/**
	 * Broadcasts a DELETED marker carrying uid, friend and sid, then empties the preview and
	 * unread count of the matching one-to-one row (group id 0); this method does not touch stored
	 * messages.
	 */
	public void clearChat(long friendId, String sid) {
		MessageEntity msg = new MessageEntity();
		msg.uid = UserSession.getInstance().getUid();
		msg.friend = friendId;
		msg.sid = sid;
		msg.status = STATUS_DELETED;
		this.broadcastChange(msg);

		MessageChatEntity chat = ChatMessageManager.getInstance()
				.findMessageByKey(friendId, 0L, sid);
		if (chat != null) {
			chat.latestMsg = "";
			chat.unreadCount = 0;
			chat.status = 2;
			ChatMessageManager.getInstance().updateMessage(chat);
			ChatMessageManager.getInstance().saveAndNotify(chat);
		}
	}

	/**
	 * Same steps as clearChat for a group, with the row found by group id.
	 */
	public void clearGroupChat(long groupId) {
		MessageEntity msg = new MessageEntity();
		msg.uid = UserSession.getInstance().getUid();
		msg.gid = groupId;
		msg.status = STATUS_DELETED;
		this.broadcastChange(msg);

		MessageChatEntity chat = ChatMessageManager.getInstance().findMessageById(groupId);
		if (chat != null) {
			chat.latestMsg = "";
			chat.unreadCount = 0;
			chat.status = 2;
			ChatMessageManager.getInstance().updateMessage(chat);
			ChatMessageManager.getInstance().saveAndNotify(chat);
		}
	}

	/**
	 * Broadcasts the entity, then sets the row's preview to the latest remaining message of that
	 * friend or group, or to an empty string when none is left.
	 */
	public void recallMessage(MessageEntity entity) {
		entity.status = STATUS_READ;
		this.broadcastChange(entity);

		MessageChatEntity chat = ChatMessageManager.getInstance()
				.findMessageByKey(entity.getFriendIdForChat(), entity.gid, entity.sid);
		if (chat != null) {
			MessageEntity latest = entity.gid == 0L
					? this.getLatestByFriend(entity.getFriendId())
					: this.getLatestByGroup(entity.gid);
			if (latest != null) {
				chat.latestMsg = latest.getLastMessage();
			} else {
				chat.latestMsg = "";
			}
			ChatMessageManager.getInstance().updateMessage(chat);
			ChatMessageManager.getInstance().saveAndNotify(chat);
		}
	}

	public MessageEntity getMessageById(long msgId) {
		return this.messageDao.getByMsgId(msgId);
	}

	/**
	 * Inserts when msgid is unknown, otherwise updates; the result is insert's return value in the
	 * first case and the updated row count in the second.
	 */
	public long saveOrUpdate(MessageEntity entity) {
		MessageEntity existing = this.messageDao.getByMsgId(entity.msgid);
		return existing == null ? this.insertMessage(entity)
				: (long) this.updateMessage(entity);
	}

	public ArrayList<MessageEntity> loadMessages(long friendId, long groupId,
												 long classId, int position, String sid) {
		ArrayList<MessageEntity> messages;
		// A friendId of 0 selects the group conversation.
		if (friendId == 0L) {
			messages = this.loadGroupMessages(groupId, classId, position);
		} else {
			messages = this.loadChatMessages(friendId, classId, position, sid);
		}
		return messages;
	}

	private ArrayList<MessageEntity> loadChatMessages(long friendId, long classId,
												 int position, String sid) {
		ArrayList<MessageEntity> raw = this.messageDao.getChatMessages(
				friendId, classId, position, sid);
		return this.processMessageList(raw);
	}

	private ArrayList<MessageEntity> loadGroupMessages(long groupId,
												 long classId, int position) {
		ArrayList<MessageEntity> raw = this.messageDao.getGroupMessages(
				groupId, classId, position);
		return this.processMessageList(raw);
	}

	/**
	 * Builds a display list with time labels. Gaps are measured from the last label, not the
	 * previous message: messages today at 0, 60 and 130 s get labels before the first and third
	 * only.
	 */
	private ArrayList<MessageEntity> processMessageList(
			ArrayList<MessageEntity> raw) {
		ArrayList<MessageEntity> result = new ArrayList<>();
		if (raw != null) {
			MessageEntity prevTime = null;
			for (MessageEntity msg : raw) {
				MessageEntity newTime = this.addTimeDivider(msg, prevTime, result);
				result.add(msg);
				prevTime = newTime != null ? newTime : prevTime;
			}
		}
		return result;
	}

	/**
	 * Removes old time labels, sorts the rest with MessageTimestampComparator and rebuilds the
	 * labels; messages must not be null.
	 */
	public ArrayList<MessageEntity> sortMessages(ArrayList<MessageEntity> messages) {
		ArrayList<MessageEntity> filtered = new ArrayList<>();
		for (MessageEntity msg : messages) {
			if (msg.type != TYPE_TIME_LABEL) {
				filtered.add(msg);
			}
		}

		Collections.sort(filtered, new MessageTimestampComparator(this));
		return this.processMessageList(filtered);
	}

	/**
	 * Adds a label to list when msg is first or more than 120 s after prev. Today's labels show
	 * the time only, yesterday's add a prefix, earlier ones the full date. No label is added when
	 * none of the three date checks match. Returns the label or null.
	 */
	public MessageEntity addTimeDivider(MessageEntity msg, MessageEntity prev,
										List<MessageEntity> list) {
		Date msgDate = new Date(msg.timestamp * 1000L);
		MessageEntity timeLabel = null;

		if (DateUtils.isToday(msgDate)) {
			if (prev == null || msg.timestamp - prev.timestamp > 120L) {
				timeLabel = this.createTimeEntity("HH:mm", msg.timestamp);
				list.add(timeLabel);
			}
		} else if (DateUtils.isYesterday(msgDate)) {
			if (prev == null || msg.timestamp - prev.timestamp > 120L) {
				timeLabel = this.createTimeEntity("昨天 HH:mm", msg.timestamp);
				list.add(timeLabel);
			}
		} else if (DateUtils.isEarlier(msgDate)) {
			if (prev == null || msg.timestamp - prev.timestamp > 120L) {
				timeLabel = this.createTimeEntity("yy年MM月dd日 HH:mm", msg.timestamp);
				list.add(timeLabel);
			}
		}

		return timeLabel;
	}

	/**
	 * Label rows keep the message's timestamp in seconds, so later gaps can be measured from them.
	 */
	private MessageEntity createTimeEntity(String pattern, long timestamp) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
		MessageEntity entity = new MessageEntity();
		entity.type = TYPE_TIME_LABEL;
		entity.status = STATUS_RECEIVED;
		entity.formateTime = sdf.format(new Date(timestamp * 1000L));
		entity.timestamp = timestamp;
		return entity;
	}

	// Upper 32 bits take the low 32 bits of id1, the next 24 bits the low 24 bits of id2,
	// and the last byte counts up when the same id would be generated twice in a row.
	public synchronized long generateMessageId(long id1, long id2) {
		// Example: id1 = 5 and id2 = 0x123456 give 0x0000000512345600, and the same call straight
		// after gives 0x0000000512345601. The low 24 bits of a millisecond time repeat every
		// 16,777,216 ms, about 4.7 hours.
		long part1 = ((id1 >>> 24) & 0xFFL) << 56;
		long part2 = ((id1 >>> 16) & 0xFFL) << 48;
		long part3 = ((id1 >>> 8) & 0xFFL) << 40;
		long part4 = (id1 & 0xFFL) << 32;
		long part5 = ((id2 >>> 16) & 0xFFL) << 24;
		long part6 = ((id2 >>> 8) & 0xFFL) << 16;
		long part7 = (id2 & 0xFFL) << 8;

		long generated = part1 | part2 | part3 | part4 | part5 | part6 | part7;

		if (this.lastGeneratedId == generated) {
			long seq = generated & 0xFFL;
			if (seq >= 255L) {
				return this.generateMessageId(id1, id2 + 1L);
			}
			generated = (generated & ~0xFFL) | (seq + 1L);
		}

		this.lastGeneratedId = generated;
		return generated;
	}

	public void broadcastChange(MessageEntity entity) {
		// Sent only within the app through LocalBroadcastManager.
		Intent intent = new Intent(MESSAGE_CHANGED_ACTION);
		intent.putExtra("entity", entity);
		LocalBroadcastManager
				.getInstance(MainApplication.getContext())
				.sendBroadcast(intent);
	}

	/**
	 * Only SENDING or RETRY messages expire, once 600000 ms (ten minutes) have passed since their
	 * timestamp in seconds; they then become FAILED and are saved and broadcast.
	 */
	public void expireStaleMessage(MessageEntity msg) {
		if (msg.status == STATUS_SENDING || msg.status == STATUS_RETRY) {
			boolean expired = msg.timestamp * 1000L + 600000L < System.currentTimeMillis();
			if (expired) {
				msg.status = STATUS_FAILED;
				this.updateMessage(msg);
				this.broadcastChange(msg);
			}
		}
	}

	// Moves messages from the older chat and group tables into the message store
	// and carries over their unread counts.
	public void refreshUnreadCounts() {
		// Runs only when SessionHelper reports that a migration is needed.
		if (SessionHelper.needsMigration()) {
			ChatDao chatDao = new ChatDao();
			FriendMessageDao msgDao = new FriendMessageDao();
			ArrayList<MessageChatEntity> chats = chatDao.getChats(
					UserSession.getInstance().getUid());
			ArrayList<MessageEntity> allMessages = new ArrayList<>();
			long startPos = 1L;

			if (chats != null) {
				for (MessageChatEntity chat : chats) {
					String tableName = msgDao.getMsgTableName(chat.friend);
					List<MessageEntity> msgs = msgDao.queryMessages(tableName);

					if (msgs != null) {
						for (MessageEntity msg : msgs) {
							msg.position = 1;
							// Old tables have no sid; moved messages take the server app id, as the
							// version-8 column default gives older rows.
							msg.sid = AppConstants.serverAppId;
							// Only chat messages are divided by 1000 here; group message
							// timestamps are kept as stored.
							msg.timestamp /= 1000L;
							// A missing mid gets the next number from 1, counting across chat and
							// group messages together.
							if (msg.mid == 0L) {
								msg.mid = startPos;
								startPos++;
							}
							allMessages.add(msg);
						}
					}
				}
			}

			GroupChatDao groupDao = new GroupChatDao();
			ArrayList<GroupChatEntity> groups = groupDao.findAll();
			if (groups != null) {
				GroupMessageDao groupMsgDao = new GroupMessageDao();
				for (GroupChatEntity group : groups) {
					ArrayList<MessageEntity> msgs = groupMsgDao.loadMessages(group.gid);
					if (groups != null && msgs != null) {
						for (MessageEntity msg : msgs) {
							// Group messages take position 0 without a class id and 2 with one.
							msg.position = msg.cid == 0L ? 0 : 2;
							msg.sid = AppConstants.serverAppId;
							if (msg.mid == 0L) {
								msg.mid = startPos;
								startPos++;
							}
							allMessages.add(msg);
						}
					}
				}
			}

			if (!allMessages.isEmpty()) {
				// storeMessages saves each message as received, which creates or refreshes chat
				// rows without broadcasts.
				this.storeMessages(allMessages);

				ArrayList<MessageChatEntity> chatList = ChatMessageManager
						.getInstance().getAllMessages();
				if (chatList != null) {
					for (MessageChatEntity chat : chatList) {
						if (chats != null) {
							for (MessageChatEntity c : chats) {
								// A row's unread count is raised to the old chat's or group's
								// count when that is larger, never lowered.
								if (chat.friend == c.friend
										&& chat.unreadCount < c.unreadCount) {
									chat.unreadCount = c.unreadCount;
									ChatMessageManager.getInstance().updateMessage(chat);
								}
							}
						}

						if (groups != null) {
							for (GroupChatEntity group : groups) {
								if (chat.gid == group.gid
										&& chat.unreadCount < group.unReadCount) {
									chat.unreadCount = group.unReadCount;
									ChatMessageManager.getInstance().updateMessage(chat);
								}
							}
						}
					}
				}
			}
		}
	}
}
