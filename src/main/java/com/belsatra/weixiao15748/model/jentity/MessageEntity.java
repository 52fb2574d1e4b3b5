/*
 * One chat message as sent by the server, plus local state for voice files. getLastMessage and
 * getTitle build preview text with a "name:" prefix taken from UserProfileCache: type 0 shows the
 * text, types 2 and 1 show fixed bracketed labels, and other types show the raw message. isSend
 * compares the author uid with the session uid, and the friend-id helpers build on it. checkAmr
 * works out a voice message's local path from its url and starts download when the file is
 * missing; when the download ends, the size and status are updated and the screen is refreshed.
 */
package com.belsatra.weixiao15748.model.jentity;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.media.AudioPlayer;
import com.belsatra.weixiao15748.controller.request2.UserProfileCache;
import com.belsatra.weixiao15748.controller.utils.DownloadTask;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.adapter.GroupMessageAdapter;

import java.io.File;
import java.io.Serializable;

/**
 * 单条聊天消息
 */
public class MessageEntity implements Serializable {
	/**
	 * Sent through LocalBroadcastManager when a voice download finishes and no adapter was given.
	 */
	public static final String ACTION_LOADED = "ACTION_LOADED";
	public static final int POSITION_MANAGE = 0; // 统一消息
	public static final int POSITION_CONTACT = 1; // 通讯录消息
	public static final int POSITION_CLASS = 2; // 校级消息
	public static final int POSITION_BUREAU_CLASS = 3; // 教育局消息

	public long user_id; // 当前用户,
	public long mid; // 消息id
	public long gid; // 0, 如果不是群聊，值为0，群聊，则有群聊id
	public long cid; // 0, 如果不是班级群聊，值为0，班级群聊，则有班级id
	public String sid;
	public String sname;
	public int position; // 1, 1：通讯录，2：校级，此2种消息，用于app聊天消息分类
	public long friend; // 朋友id
	public long uid; // uid是作者id,
	public String fname;
	public String fsid;
	public String message; // message是消息内容,
	public long msgid;
	public String url; // url是录音消息保存服务器的地址,
	public int type; // type是消息类型如文字，语音，图片,
	public long timestamp; // timestamp是发送时间(需要转换),
	public String formateTime;
	public String target;
	/**
	 * Defaults: status is -1 until set, and a new message starts with an unread count of 1.
	 */
	public short status = -1;
	public int unreadCount = 1;

	// 下面是本地对消息的处理
	public String path; // 本地路径
	public int amrStatus; // 录音的状态，0下载中，1下载完毕
	public int amrRead; // 是否已读，1未读，0已读
	public long dateline;
	public int size; // 录音时长

	public MessageEntity() {
		super();
		this.user_id = UserSession.getInstance().getUid();
	}

	/**
	 * Copies the content and voice fields, but not sid, sname, fname, fsid, formateTime, target,
	 * amrStatus or dateline. unreadCount goes back to 1, and user_id is reloaded from the session
	 * rather than copied.
	 */
	public MessageEntity(MessageEntity message) {
		super();
		this.mid = message.mid;
		this.gid = message.gid;
		this.cid = message.cid;
		this.position = message.position;
		this.friend = message.friend;
		this.uid = message.uid;
		this.message = message.message;
		this.msgid = message.msgid;
		this.url = message.url;
		this.type = message.type;
		this.timestamp = message.timestamp;
		this.path = message.path;
		this.amrRead = message.amrRead;
		this.size = message.size;
		this.status = message.status;
		this.user_id = UserSession.getInstance().getUid();
	}

	// type：0文字，2语音，1图片
	public String getLastMessage() {
		String prefix = "";
		// The author prefix is added only to group messages written by someone else; one-to-one
		// chats and the user's own messages get none.
		if (gid != 0 && !isSend()) {
			UserProfileMiniEntity profile = UserProfileCache.getInstance().getProfile(uid, 0, sid);
			if (!StringUtils.isEmpty(profile.name)) {
				prefix = profile.name + ":";
			}
		}
		// For example, a type 2 group message from Zhang gives "Zhang:" followed by the voice
		// label. Types other than 0, 1 and 2 return the message with no prefix.
		return type == 0 ? prefix + message : type == 2 ? prefix + "\u3010\u8bed\u97f3\u3011"
				: type == 1 ? prefix + "\u3010\u56fe\u7247\u3011" : message;
	}

	public String getTitle() {
		// Same output as getLastMessage, except that the author-name prefix is added whatever the
		// chat kind or direction.
		UserProfileMiniEntity profile = UserProfileCache.getInstance().getProfile(uid, 0, sid);
		String prefix = "";
		if (!StringUtils.isEmpty(profile.name)) {
			prefix = profile.name + ":";
		}
		return type == 0 ? prefix + message : type == 2 ? prefix + "\u3010\u8bed\u97f3\u3011"
				: type == 1 ? prefix + "\u3010\u56fe\u7247\u3011" : message;
	}

	public boolean isSend() {
		return uid == UserSession.getInstance().getUid();
	}

	/**
	 * Returns the other party: friend when the current user sent the message, otherwise the author
	 * uid.
	 */
	public long getFriendId() {
		long fid = 0;
		if (isSend()) {
			fid = friend;
		} else {
			fid = uid;
		}
		return fid;
	}

	public long getFriendIdForChat() {
		long fid = 0;
		// Group messages have no single peer, so the result stays 0.
		if (gid == 0) {
			fid = getFriendId();
		}
		return fid;
	}

	public void checkAmr() {
		checkAmr(null);
	}

	/**
	 * Acts only on type 2. A non-empty url always resets path; otherwise the existing path is
	 * kept. If the file exists, size is measured only when it is not yet positive and amrStatus
	 * becomes 1. If not, amrStatus becomes 0 and a download starts.
	 */
	public void checkAmr(final GroupMessageAdapter adapter) {
		if (type == 2) {
			if (!StringUtils.isEmpty(url)) {
				path = FileUtils.getLocalPath(url);
			}
			if (!TextUtils.isEmpty(path)) {
				final File file = new File(path);
				if (file.exists()) {
					if (size <= 0) {
						size = AudioPlayer.getDurationSeconds(path);
					}
					amrStatus = 1;
				} else {
					amrStatus = 0;
					download(adapter);
				}
			}
		}
	}

	/**
	 * Does nothing when path is empty. The callback ignores its result and checks the file on disk
	 * again, so a failed download leaves amrStatus at 0.
	 */
	public void download(final GroupMessageAdapter adapter) {
		if (!StringUtils.isEmpty(path)) {
			DownloadTask downloadTask = new DownloadTask(path, new ResultCallback() {
				@Override
				public void onCallback(Object result) {
					File file = new File(path);
					if (file.exists()) {
						if (size <= 0) {
							size = AudioPlayer.getDurationSeconds(path);
						}
						amrStatus = 1;
					} else {
						amrStatus = 0;
					}
					// With an adapter, only that list is refreshed; without one, listeners are
					// told through the ACTION_LOADED broadcast.
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					} else {
						Intent intent = new Intent(MessageEntity.ACTION_LOADED);
						LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
					}
				}
			});
			// path is the download target given to the task; url is the source passed to execute.
			downloadTask.execute(url);
		}
	}

}
