package com.belsatra.weixiao15748.controller.request2;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.request.RequestEngine;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.dao.GroupChatMemberDao;
import com.belsatra.weixiao15748.model.jentity.MessageChatEntity;
import com.belsatra.weixiao15748.model.jentity.MessageEntity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Singleton controller for group chat requests; each call pairs a response listener with an error
 * listener that passes null on failure.
 */
public class MessageController extends JsonControllerBase {
	public static final int CODE_GROUP_MESSAGE = 10;
	public static final int CODE_FORUM = 12;
	public static final int CODE_HOMEWORK = 13;
	public static final int CODE_CHAT = 14;

	public static final String GROUP_MESSAGE_CHANGED_ACTION = "ACTION_GROUP_MESSAGE_CHANGED";
	public static final String CHAT_CHANGED_ACTION = "ACTION_CHAT_CHANGED";
	private static MessageController instance;
	private ExecutorService executor;
	private GroupChatMemberDao messageModel;

	/**
	 * The single-thread executor runs queued tasks one at a time, in order.
	 */
	private MessageController() {
		executor = Executors.newSingleThreadExecutor();
		messageModel = new GroupChatMemberDao();
	}

	/**
	 * Not synchronized, so the first call should come from one thread, or two instances may be
	 * created.
	 */
	public static MessageController getInstance() {
		if (instance == null) {
			instance = new MessageController();
		}
		return instance;
	}

	public void fetchGroupList(long lastId, ResultCallback callback) {
		requestManager.checkInGroup(lastId, new GroupMessageResponseListener(this, callback), new GroupCheckErrorListener(this, callback));
	}

	public void markRead(final long groupId, final int code) {
		// Looks up the group profile through the profile cache; the shown callback receives only
		// the code, not the group id.
		UserProfileCache.getInstance().getProfile(0, groupId, "0", new UserProfileAlertCallback(this, code));
	}

	public void broadcastGroupMessageChanged(MessageEntity entity) {
		// The action string and "entity" extra must match GROUP_MESSAGE_CHANGED_ACTION and what
		// receivers read; local broadcasts stay inside this app.
		Intent intent = new Intent("ACTION_GROUP_MESSAGE_CHANGED");
		intent.putExtra("entity", entity);
		LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
	}

	private void broadcastChatChanged(MessageChatEntity entity) {
		// Uses the same "entity" extra key as the group broadcast but the CHAT_CHANGED_ACTION
		// action.
		Intent intent = new Intent("ACTION_CHAT_CHANGED");
		intent.putExtra("entity", entity);
		LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
	}

	public void fetchGroupProfile(long groupId, ResultCallback callback) {
		requestManager.groupChatProfile(groupId, new GroupChatProfileListener(this, callback), new GroupChatProfileErrorListener(this, callback));
	}

	/**
	 * Left empty, so calling this has no effect.
	 */
	public void onMessageChanged(final MessageChatEntity entity, MessageEntity message) {
	}

	public void setupGroupChat(long groupId, String memberIds, int chatType, ResultCallback callback) {
		requestManager.setupGroupChat(groupId, memberIds, chatType, new SetupGroupChatListener(this, callback), new SetupGroupChatErrorListener(this, callback));
	}

	public void inviteToGroupChat(long groupId, String memberIds, ResultCallback callback) {
		// The listener receives groupId so it can refresh that group's profile after a success.
		requestManager.inviteToGroupChat(groupId, memberIds, new GroupChangeWithReadListener(this, callback, groupId), new InviteToGroupChatErrorListener(this, callback));
	}

	public void removeGroupMember(long groupId, long userId, ResultCallback callback) {
		// On success the listener also stores any returned message and refreshes the group
		// profile.
		requestManager.removeFromGroupChat(groupId, userId, new GroupChangeResponseListener(this, callback, groupId), new GroupNullErrorListener(this, callback));
	}

	public void loadGroupProfile(long groupId, ResultCallback callback) {
		requestManager.groupChatProfile(groupId, new GroupChatProfileResponseListener(this, callback), new ProfileNullErrorListener(this, callback));
	}

	public void setGroupName(long chatId, String name, ResultCallback callback) {
		// After any non-null response the group profile is fetched again, whether the rename
		// succeeded or not.
		requestManager.setGroupName(chatId, name, new ChatSettingResponseListener(this, callback, chatId), new ChatNullErrorListener(this, callback));
	}

	public void setGroupAlert(long groupId, int position, ResultCallback callback) {
		requestManager.setGroupAlert(groupId, position, new RefreshResultListener(this, groupId, position, callback), new GroupAlertErrorListener(this, callback));
	}

	public void saveToAddressBook(long groupId, long messageId, ResultCallback callback) {
		requestManager.saveAddressBook(groupId, messageId, new SaveAddressBookListener(this, callback), new SaveAddressBookErrorListener(this, callback));
	}

	public void removeFromAddressBook(long groupId, long messageId, ResultCallback callback) {
		requestManager.deleteAddressBook(groupId, messageId, new DeleteAddressBookListener(this, callback), new DeleteAddressBookErrorListener(this, callback));
	}

	public void quitGroup(final long groupId, long catId, ResultCallback callback) {
		// catId is accepted but never sent; only groupId reaches the request.
		requestManager.quitGroup(groupId, new GroupChangeListener(this, callback, groupId), new QuitGroupErrorListener(this, callback));
	}

	public void fetchAllTeachers(ResultCallback callback) {
		// Unlike the other calls, this goes through RequestEngine rather than ApiClient.
		RequestEngine.getInstance().allTeachers(new ClassMembersListener(this, callback), new AllTeachersErrorListener(this, callback));
	}
}
