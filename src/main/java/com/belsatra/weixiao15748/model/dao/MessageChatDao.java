package com.belsatra.weixiao15748.model.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.belsatra.weixiao15748.model.jentity.MessageChatEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat list: one row per conversation (friend or group, and school sid) of the session user.
 */
public class MessageChatDao extends BaseDao {

	public static final String TABLE_NAME = "t_msg_chats_v1";
	public static final String COLUMN_ID = "_id";
	public static final String MY_USER_ID = "my_user_id";
	public static final String FRIEND = "friend";
	public static final String GROUP_ID = "group_id";
	public static final String CLASS_ID = "class_id";
	public static final String POSITION = "position";
	public static final String UPDATE_TIME = "update_time";
	public static final String LATEST_MSG = "latest_msg";
	public static final String STATUS = "status";
	public static final String UNREAD_COUNT = "unread_count";
	public static final String AT_ME = "at_me";
	public static final String TOP = "top";
	public static final String TO_SID = "to_sid";
	public static final String TO_SID_NAME = "to_sid_name";

	private static final String KEY = MY_USER_ID + " = ? AND " + FRIEND + " = ? AND " + GROUP_ID + " = ? AND " + TO_SID + " = ?";

	public static String getCreateTableSql() {
		final StringBuilder sb = new StringBuilder();
		sb.append("CREATE TABLE IF NOT EXISTS ").append(TABLE_NAME).append(" ( ");
		sb.append(COLUMN_ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ");
		sb.append(MY_USER_ID).append(" INTEGER, ");
		sb.append(FRIEND).append(" INTEGER, ");
		sb.append(GROUP_ID).append(" INTEGER, ");
		sb.append(CLASS_ID).append(" INTEGER, ");
		sb.append(POSITION).append(" INTEGER, ");
		sb.append(UPDATE_TIME).append(" INTEGER, ");
		sb.append(LATEST_MSG).append(" TEXT, ");
		sb.append(STATUS).append(" INTEGER, ");
		sb.append(UNREAD_COUNT).append(" INTEGER, ");
		sb.append(AT_ME).append(" INTEGER, ");
		sb.append(TOP).append(" INTEGER DEFAULT 0, ");
		sb.append(TO_SID).append(" TEXT, ");
		sb.append(TO_SID_NAME).append(" TEXT )");
		return sb.toString();
	}

	private static String[] key(long myUserId, long friend, long gid, String sid) {
		return new String[] { String.valueOf(myUserId), String.valueOf(friend), String.valueOf(gid), String.valueOf(sid) };
	}

	private ContentValues toContentValues(MessageChatEntity chat) {
		ContentValues values = new ContentValues();
		values.put(MY_USER_ID, chat.myUserId);
		values.put(FRIEND, chat.friend);
		values.put(GROUP_ID, chat.gid);
		values.put(CLASS_ID, chat.cid);
		values.put(POSITION, chat.position);
		values.put(UPDATE_TIME, chat.updateTime);
		values.put(LATEST_MSG, chat.latestMsg);
		values.put(STATUS, chat.status);
		values.put(UNREAD_COUNT, chat.unreadCount);
		values.put(AT_ME, chat.atMe);
		values.put(TOP, chat.top);
		values.put(TO_SID, chat.sid);
		values.put(TO_SID_NAME, chat.sname);
		return values;
	}

	private ArrayList<MessageChatEntity> query(String where, String[] args) {
		ArrayList<MessageChatEntity> list = new ArrayList<MessageChatEntity>();
		Cursor cursor = dbManager.query(TABLE_NAME, null, where, args, null, null, UPDATE_TIME + " DESC", null);
		try {
			while (cursor.moveToNext()) {
				MessageChatEntity chat = new MessageChatEntity();
				chat.myUserId = cursor.getLong(cursor.getColumnIndexOrThrow(MY_USER_ID));
				chat.friend = cursor.getLong(cursor.getColumnIndexOrThrow(FRIEND));
				chat.gid = cursor.getLong(cursor.getColumnIndexOrThrow(GROUP_ID));
				chat.cid = cursor.getLong(cursor.getColumnIndexOrThrow(CLASS_ID));
				chat.position = cursor.getInt(cursor.getColumnIndexOrThrow(POSITION));
				chat.updateTime = cursor.getLong(cursor.getColumnIndexOrThrow(UPDATE_TIME));
				chat.latestMsg = cursor.getString(cursor.getColumnIndexOrThrow(LATEST_MSG));
				chat.status = cursor.getInt(cursor.getColumnIndexOrThrow(STATUS));
				chat.unreadCount = cursor.getInt(cursor.getColumnIndexOrThrow(UNREAD_COUNT));
				chat.atMe = cursor.getInt(cursor.getColumnIndexOrThrow(AT_ME));
				chat.top = cursor.getLong(cursor.getColumnIndexOrThrow(TOP));
				chat.sid = cursor.getString(cursor.getColumnIndexOrThrow(TO_SID));
				chat.sname = cursor.getString(cursor.getColumnIndexOrThrow(TO_SID_NAME));
				list.add(chat);
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	private MessageChatEntity first(String where, String[] args) {
		ArrayList<MessageChatEntity> list = query(where, args);
		return list.isEmpty() ? null : list.get(0);
	}

	private int sumUnread(String where, String[] args) {
		int count = 0;
		for (MessageChatEntity chat : query(where, args)) {
			count += chat.unreadCount;
		}
		return count;
	}

	private static long me() {
		return UserSession.getInstance().getUid();
	}

	public long insertChat(MessageChatEntity chat) {
		return dbManager.insertRow(TABLE_NAME, COLUMN_ID, toContentValues(chat));
	}

	public boolean insertChatList(List<MessageChatEntity> list) {
		for (MessageChatEntity chat : list) {
			insertChat(chat);
		}
		return true;
	}

	public int updateChat(MessageChatEntity chat) {
		return dbManager.updateRows(TABLE_NAME, toContentValues(chat), KEY, key(chat.myUserId, chat.friend, chat.gid, chat.sid));
	}

	public boolean hasChat(MessageChatEntity chat) {
		return first(KEY, key(chat.myUserId, chat.friend, chat.gid, chat.sid)) != null;
	}

	public boolean hasGroupChat(long gid) {
		return findChatByGroup(gid) != null;
	}

	public MessageChatEntity findChatByFriend(long friend, String sid) {
		return findChat(friend, 0, sid);
	}

	public MessageChatEntity findChatByGroup(long gid) {
		return first(MY_USER_ID + " = ? AND " + GROUP_ID + " = ?", new String[] { String.valueOf(me()), String.valueOf(gid) });
	}

	public MessageChatEntity findChat(long friend, long gid, String sid) {
		return first(KEY, key(me(), friend, gid, sid));
	}

	public void updateTop(long friend, long gid, long top, String sid) {
		ContentValues values = new ContentValues();
		values.put(TOP, top);
		dbManager.updateRows(TABLE_NAME, values, KEY, key(me(), friend, gid, sid));
	}

	public ArrayList<MessageChatEntity> listChatsForUser(long uid) {
		return query(MY_USER_ID + " = ?", new String[] { String.valueOf(uid) });
	}

	public ArrayList<MessageChatEntity> listChatsByPosition(long uid, int position) {
		return query(MY_USER_ID + " = ? AND " + POSITION + " = ?", new String[] { String.valueOf(uid), String.valueOf(position) });
	}

	public ArrayList<MessageChatEntity> listChatsByPositionAndCid(long uid, int position, long cid) {
		return query(MY_USER_ID + " = ? AND " + POSITION + " = ? AND " + CLASS_ID + " = ?",
				new String[] { String.valueOf(uid), String.valueOf(position), String.valueOf(cid) });
	}

	public int deleteChatList(ArrayList<MessageChatEntity> list) {
		int count = 0;
		for (MessageChatEntity chat : list) {
			count += dbManager.deleteRows(TABLE_NAME, KEY, key(chat.myUserId, chat.friend, chat.gid, chat.sid));
		}
		return count;
	}

	public int deleteChatsForCurrentUser() {
		return dbManager.deleteRows(TABLE_NAME, MY_USER_ID + " = ?", new String[] { String.valueOf(me()) });
	}

	public int getUnreadCountByPosition(long uid, int position) {
		return sumUnread(MY_USER_ID + " = ? AND " + POSITION + " = ?", new String[] { String.valueOf(uid), String.valueOf(position) });
	}

	public int getUnreadCountByPositionAndCid(long uid, int position, long cid) {
		return sumUnread(MY_USER_ID + " = ? AND " + POSITION + " = ? AND " + CLASS_ID + " = ?",
				new String[] { String.valueOf(uid), String.valueOf(position), String.valueOf(cid) });
	}

	public int getUnreadCountForUser(long uid) {
		return sumUnread(MY_USER_ID + " = ?", new String[] { String.valueOf(uid) });
	}
}
