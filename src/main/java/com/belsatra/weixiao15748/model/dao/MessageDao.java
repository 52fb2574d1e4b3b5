/*
 * Stores chat messages in a local SQLite table scoped to the signed-in user: every write stamps
 * USER_ID from UserSession and every read and delete filters on that uid, so rows written under
 * one uid are not returned under another. Entities become ContentValues through toContentValues
 * for insert and update via BaseDao, and rows come back through rawQuery and one of two cursor
 * mappers, which must stay in step with the column list in createTableSql. Conversation pages are
 * picked newest-first and then returned oldest-first. Each reader closes its cursor and returns
 * null on any exception, which is only logged.
 */
package com.belsatra.weixiao15748.model.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.model.jentity.MessageEntity;

import java.util.ArrayList;

public class MessageDao extends BaseDao {

	/**
	 * Column names shared by the schema, the hand-built SQL, the cursor mappers and
	 * toContentValues; renaming one here changes all of them at once but does not alter an already
	 * created table.
	 */
	public static final String TABLE_NAME = "t_msg_v1";
	public static final String COLUMN_ID ="_id";
	public static final String SERVICE_ID ="service_id";
	public static final String GROUP_ID = "group_id";
	public static final String CLASS_ID = "class_id";
	public static final String POSITION = "position";
	public static final String AT_UID = "at_uid";
	public static final String MSG_ID = "msg_id";
	public static final String USER_ID = "user_id";
	public static final String FROM_USER_ID = "from_user_id";
	public static final String TO_USER_ID = "to_user_id";
	public static final String MSG_TYPE = "msg_type";
	public static final String STATUS = "status";
	public static final String CONTENT = "content";
	public static final String ATT_PATH = "att_path";
	public static final String ATT_URL = "att_url";
	public static final String CREATE_TIME = "create_time";
	public static final String ATT_SIZE = "att_size";
	public static final String AMR_READ = "amr_read";
	public static final String TO_SID = "to_sid";
	public static final String TO_SID_NAME = "to_sid_name";

	/**
	 * Because of IF NOT EXISTS, running this again is harmless, and a table that already exists is
	 * left with its old columns. _id is assigned by AUTOINCREMENT and no other column is unique.
	 */
	public static String createTableSql() {
		final StringBuilder sb = new StringBuilder();
		sb.append("CREATE TABLE IF NOT EXISTS ").append(TABLE_NAME).append(" ( ");
		sb.append(COLUMN_ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ");
		sb.append(SERVICE_ID).append(" INTEGER, ");
		sb.append(GROUP_ID).append(" INTEGER, ");
		sb.append(CLASS_ID).append(" INTEGER, ");
		sb.append(POSITION).append(" INTEGER, ");
		sb.append(FROM_USER_ID).append(" INTEGER, ");
		sb.append(TO_USER_ID).append(" INTEGER, ");
		sb.append(MSG_ID).append(" INTEGER, ");
		sb.append(USER_ID).append(" INTEGER, ");
		sb.append(MSG_TYPE).append(" INTEGER, ");
		sb.append(STATUS).append(" INTEGER, ");
		sb.append(CONTENT).append(" TEXT, ");
		sb.append(AT_UID).append(" TEXT, ");
		sb.append(ATT_PATH).append(" TEXT, ");
		sb.append(ATT_URL).append(" TEXT, ");
		sb.append(CREATE_TIME).append(" INTEGER , ");
		sb.append(ATT_SIZE).append(" INTEGER , ");
		sb.append(AMR_READ).append(" INTEGER , ");
		sb.append(TO_SID).append(" TEXT , ");
		sb.append(TO_SID_NAME).append(" TEXT )");
		return sb.toString();
	}

	/**
	 * toContentValues leaves out _id, so each call adds a new row; with no unique constraint on
	 * msg_id, inserting the same msgid twice gives two rows, and a later update rewrites both.
	 */
	public long insert(MessageEntity msg) {
		return super.insert(TABLE_NAME, COLUMN_ID, this.toContentValues(msg));
	}

	/**
	 * Each insert result is discarded and the method always returns true; an empty list writes
	 * nothing, and a null list throws NullPointerException from the loop.
	 */
	public boolean insertAll(ArrayList<MessageEntity> msgs) {
		for (MessageEntity msg : msgs) {
			insert(msg);
		}
		return true;
	}

	/**
	 * The row is matched by MSG_ID and the current user, like the reads. All columns
	 * except _id are rewritten, USER_ID included.
	 */
	public int update(MessageEntity msg) {
		return super.update(TABLE_NAME, this.toContentValues(msg), MSG_ID+"=? AND "+USER_ID+"=?",new String[]{String.valueOf(msg.msgid), String.valueOf(UserSession.getInstance().getUid())});
	}

	/**
	 * Returns true whatever each update matched, so a message with no stored row changes nothing
	 * and goes unreported.
	 */
	public boolean updateAll(ArrayList<MessageEntity> msgs) {
		for (MessageEntity msg : msgs) {
			update(msg);
		}
		return true;
	}

	/**
	 * Deletes every row with this msg_id for the current user and returns true only if at least
	 * one row was removed; a second call with the same id returns false.
	 */
	public boolean existsByMsgId(long msgId) {
		return super.delete(TABLE_NAME, MSG_ID+"="+msgId+" AND "+USER_ID+" = "+UserSession.getInstance().getUid(),null) > 0;
	}

	/**
	 * Deletes all of the current user's rows in this group and reports whether any were removed.
	 */
	public boolean existsInGroup(long groupId) {
		return super.delete(TABLE_NAME, GROUP_ID+"="+groupId+" AND "+USER_ID+" = "+UserSession.getInstance().getUid(),null) > 0;
	}

	/**
	 * Deletes messages between the current user and userId in either direction whose to_sid equals
	 * sid. A null sid becomes the text null through String.valueOf, which does not match rows
	 * whose to_sid is SQL NULL.
	 */
	public boolean existsInChat(long userId, String sid) {
		long myId = UserSession.getInstance().getUid();
		// 转义单引号
		return super.delete(TABLE_NAME, " ( ("+FROM_USER_ID+" = "+myId+" AND "+TO_USER_ID+" = "+userId+" )  OR ("+FROM_USER_ID+" = "+userId+" AND "+TO_USER_ID+" = "+myId+" ) )  " +
				"AND "+TO_SID+" = '" + String.valueOf(sid).replace("'", "''") + "'" +
				" AND "+USER_ID+" = "+UserSession.getInstance().getUid(),null) > 0;
	}

	/**
	 * If several rows share the msg_id, the cursor mapper reads only the first the query returns;
	 * no row gives null.
	 */
	public MessageEntity getByMsgId(long msgId) {
		String sql = "SELECT * " +
				" FROM " + TABLE_NAME +
				" WHERE " + MSG_ID +" = "+msgId+" AND "+USER_ID+" = "+UserSession.getInstance().getUid();
		Cursor cursor = super.rawQuery(sql);
		MessageEntity msg = null;
		try {
			msg = this.cursorToEntity(cursor);
		} catch(Exception e) {
			LogUtils.d("Exception", e.toString());
		} finally {
			if (cursor!=null) {
				cursor.close();
			}
		}
 		return msg;
	}

	/**
	 * Newest by create_time, with service_id breaking ties: two rows at the same time with
	 * service_id 7 and 9 return the one with 9.
	 */
	public MessageEntity getLatestInGroup(long groupId) {
		String sql = "SELECT * " +
				" FROM " + TABLE_NAME + 
				" WHERE " + GROUP_ID+" = "+groupId+" AND "+USER_ID+" = "+UserSession.getInstance().getUid() +
				" ORDER BY " + CREATE_TIME + " DESC , "+SERVICE_ID+" DESC " +
				" LIMIT 1";
		Cursor cursor = super.rawQuery(sql);
		MessageEntity msg = null;
		try {
			msg = this.cursorToEntity(cursor);
		} catch(Exception e) {
			LogUtils.d("Exception", e.toString());
		} finally {
			if (cursor!=null) {
				cursor.close();
			}
		}
 		return msg;
	}

	/**
	 * Matches messages in either direction between the two users, but unlike getChatMessages it
	 * does not filter on group_id or to_sid, so any such row can be the latest.
	 */
	public MessageEntity getLatestInChat(long userId) {
		long myId = UserSession.getInstance().getUid();
		String sql = "SELECT * " +
				" FROM " + TABLE_NAME + 
				" WHERE ( (" + FROM_USER_ID+" = "+myId +" AND "+
				TO_USER_ID+" = "+userId+" ) " +
				" OR ( "+FROM_USER_ID+" = "+userId+
				" AND "+TO_USER_ID+" = "+myId +
				" ) ) " +
				" AND "+USER_ID+" = "+myId +
				" ORDER BY "+CREATE_TIME +" DESC , "+SERVICE_ID+" DESC " +
				" LIMIT 1";
		Cursor cursor = super.rawQuery(sql);
		MessageEntity msg = null;
		try {
			msg = this.cursorToEntity(cursor);
		} catch(Exception e) {
			LogUtils.d("Exception", e.toString());
		} finally {
			if (cursor!=null) {
				cursor.close();
			}
		}
		return msg;
	}

	/**
	 * The inner query takes one page of the newest-first ordering and the outer query flips it to
	 * oldest-first for display. For example offset 20, limit 20 picks the 21st to 40th newest
	 * messages and returns them oldest first. No rows give an empty list; an exception gives null.
	 */
	public ArrayList<MessageEntity> getGroupMessages(long groupId, long offset, int limit) {
		String sql = "SELECT * FROM " +
				"( SELECT " + "* " +
				" FROM " + TABLE_NAME + 
				" WHERE "+GROUP_ID+" = "+groupId+" AND "+USER_ID+" = "+UserSession.getInstance().getUid() +
				" ORDER BY " + CREATE_TIME + " DESC , "+SERVICE_ID+" DESC " +
				" LIMIT " + offset + " , " + limit + " )" +
				" ORDER BY " + CREATE_TIME + " ASC , "+SERVICE_ID+" ASC ";
		Cursor cursor = super.rawQuery(sql);
		ArrayList<MessageEntity> msg = null;
		try {
			msg = this.cursorToList(cursor);
		} catch(Exception e) {
			LogUtils.d("Exception", e.toString());
		} finally {
			if (cursor!=null) {
				cursor.close();
			}
		}
 		return msg;
	}

	/**
	 * Same paging as getGroupMessages, limited to one-to-one rows (group_id 0) in either direction
	 * whose to_sid equals the escaped sid text.
	 */
	public ArrayList<MessageEntity> getChatMessages(long userId,long offset,int limit, String sid) {
		long myId = UserSession.getInstance().getUid();
		// 转义单引号
		String sql = "SELECT * FROM " +
				"( SELECT " + "* " +
				" FROM " + TABLE_NAME +
				" WHERE ( (" + FROM_USER_ID+" = "+myId +" AND "+
				TO_USER_ID+" = "+userId+" ) " +
				" OR ("+FROM_USER_ID+" = "+userId+
				" AND "+TO_USER_ID+" = "+myId +
				" ) ) " +
				" AND "+GROUP_ID+"=0 "
				+" AND "+TO_SID+" = '" + String.valueOf(sid).replace("'", "''") + "'"
				+" AND "+USER_ID+" = "+UserSession.getInstance().getUid() +
				" ORDER BY " + CREATE_TIME + " DESC , "+SERVICE_ID+" DESC " +
				" LIMIT " + offset + " , " + limit + " )" +
				" ORDER BY " + CREATE_TIME + " ASC , "+SERVICE_ID+" ASC ";
		Cursor cursor = super.rawQuery(sql);
		ArrayList<MessageEntity> msg = null;
		try {
			msg = this.cursorToList(cursor);
		} catch(Exception e) {
			LogUtils.d("Exception", e.toString());
		} finally {
			if (cursor!=null) {
				cursor.close();
			}
		}
 		return msg;
	}

	/**
	 * Returns null for a null cursor or an empty result and otherwise maps only the first row. A
	 * missing column makes getColumnIndexOrThrow throw IllegalArgumentException, which the calling
	 * readers catch and turn into null. Columns map to fields whose names differ: service_id to
	 * mid, from_user_id to uid, to_user_id to friend, at_uid to target.
	 */
	private MessageEntity cursorToEntity(Cursor cursor) {
		if (cursor==null) {
			return null;
		}
		MessageEntity msg = null;
		if (cursor.moveToFirst()) {
			int cid = cursor.getColumnIndexOrThrow(COLUMN_ID);
			int sid = cursor.getColumnIndexOrThrow(SERVICE_ID);
			int gid = cursor.getColumnIndexOrThrow(GROUP_ID);
			int cls_id = cursor.getColumnIndexOrThrow(CLASS_ID);
			int cpos = cursor.getColumnIndexOrThrow(POSITION);
			int f_uid = cursor.getColumnIndexOrThrow(FROM_USER_ID);
			int u_uid = cursor.getColumnIndexOrThrow(TO_USER_ID);
			int cmid = cursor.getColumnIndexOrThrow(MSG_ID);
			int cuid = cursor.getColumnIndexOrThrow(USER_ID);
			int ctype = cursor.getColumnIndexOrThrow(MSG_TYPE);
			int cstatus = cursor.getColumnIndexOrThrow(STATUS);
			int ccontent = cursor.getColumnIndexOrThrow(CONTENT);
			int catuid = cursor.getColumnIndexOrThrow(AT_UID);
			int cpath = cursor.getColumnIndexOrThrow(ATT_PATH);
			int curl = cursor.getColumnIndexOrThrow(ATT_URL);
			int csend = cursor.getColumnIndexOrThrow(CREATE_TIME);
			int csize = cursor.getColumnIndexOrThrow(ATT_SIZE);
			int cread = cursor.getColumnIndexOrThrow(AMR_READ);
			int cSid = cursor.getColumnIndexOrThrow(TO_SID);
			int cSname = cursor.getColumnIndexOrThrow(TO_SID_NAME);
			msg = new MessageEntity();
			long _mid = cursor.getLong(cid);
			msg.mid = cursor.getLong(sid);
			msg.gid = cursor.getLong(gid);
			msg.cid = cursor.getLong(cls_id);
			msg.position = cursor.getInt(cpos);
			msg.uid = cursor.getLong(f_uid);
			msg.friend = cursor.getLong(u_uid);
			msg.msgid = cursor.getLong(cmid);
			msg.user_id = cursor.getLong(cuid);
			msg.type = cursor.getShort(ctype);
			msg.status = cursor.getShort(cstatus);
			msg.message = cursor.getString(ccontent);
			msg.target = cursor.getString(catuid);
			msg.path = cursor.getString(cpath);
			msg.url = cursor.getString(curl);
			msg.timestamp = cursor.getLong(csend);
			msg.size = cursor.getInt(csize);
			msg.amrRead = cursor.getInt(cread);
			msg.sid = cursor.getString(cSid);
			msg.sname = cursor.getString(cSname);
		}
		return msg;
	}

	/**
	 * Column indexes are looked up once before the loop and reused for every row. A null cursor
	 * gives null and an empty one an empty list, so callers must handle both.
	 */
	private ArrayList<MessageEntity> cursorToList(Cursor cursor) {
		if (cursor==null) {
			return null;
		}
		ArrayList<MessageEntity> msgs = new ArrayList<MessageEntity>();
		if (cursor.moveToFirst()) {
			int cid = cursor.getColumnIndexOrThrow(COLUMN_ID);
			int sid = cursor.getColumnIndexOrThrow(SERVICE_ID);
			int gid = cursor.getColumnIndexOrThrow(GROUP_ID);
			int cls_id = cursor.getColumnIndexOrThrow(CLASS_ID);
			int cpos = cursor.getColumnIndexOrThrow(POSITION);
			int f_uid = cursor.getColumnIndexOrThrow(FROM_USER_ID);
			int u_uid = cursor.getColumnIndexOrThrow(TO_USER_ID);
			int cmid = cursor.getColumnIndexOrThrow(MSG_ID);
			int cuid = cursor.getColumnIndexOrThrow(USER_ID);
			int ctype = cursor.getColumnIndexOrThrow(MSG_TYPE);
			int cstatus = cursor.getColumnIndexOrThrow(STATUS);
			int ccontent = cursor.getColumnIndexOrThrow(CONTENT);
			int catuid = cursor.getColumnIndexOrThrow(AT_UID);
			int cpath = cursor.getColumnIndexOrThrow(ATT_PATH);
			int curl = cursor.getColumnIndexOrThrow(ATT_URL);
			int csend = cursor.getColumnIndexOrThrow(CREATE_TIME);
			int csize = cursor.getColumnIndexOrThrow(ATT_SIZE);
			int cread = cursor.getColumnIndexOrThrow(AMR_READ);
			int cSid = cursor.getColumnIndexOrThrow(TO_SID);
			int cSname = cursor.getColumnIndexOrThrow(TO_SID_NAME);
			// moveToNext at the end of each pass is what ends the loop; without it the first row
			// would be added forever.
			while(!cursor.isAfterLast()) {
				MessageEntity msg = new MessageEntity();
				long _mid = cursor.getLong(cid);
				msg.mid = cursor.getLong(sid);
				msg.gid = cursor.getLong(gid);
				msg.cid = cursor.getLong(cls_id);
				msg.position = cursor.getInt(cpos);
				msg.uid = cursor.getLong(f_uid);
				msg.friend = cursor.getLong(u_uid);
				msg.msgid = cursor.getLong(cmid);
				msg.user_id = cursor.getLong(cuid);
				msg.type = cursor.getShort(ctype);
				msg.status = cursor.getShort(cstatus);
				msg.message = cursor.getString(ccontent);
				msg.target = cursor.getString(catuid);
				msg.path = cursor.getString(cpath);
				msg.url = cursor.getString(curl);
				msg.timestamp = cursor.getLong(csend);
				msg.size = cursor.getInt(csize);
				msg.amrRead = cursor.getInt(cread);
				msg.sid = cursor.getString(cSid);
				msg.sname = cursor.getString(cSname);
				msgs.add(msg);
				cursor.moveToNext();
			}
		}
		return msgs;
	}

	/**
	 * _id is omitted so SQLite assigns it on insert and update leaves it unchanged.
	 */
	private ContentValues toContentValues(MessageEntity msg) {
		ContentValues values = new ContentValues();
		values.put(SERVICE_ID,msg.mid);
		values.put(GROUP_ID,msg.gid);
		values.put(CLASS_ID,msg.cid);
		values.put(POSITION,msg.position);
		values.put(FROM_USER_ID,msg.uid);
		values.put(TO_USER_ID,msg.friend);
		// The owner column always comes from the current session, not from msg.user_id, so an
		// entity read under one uid and saved under another is rewritten as the new user's.
		values.put(USER_ID,UserSession.getInstance().getUid());
		values.put(MSG_ID,msg.msgid);
		values.put(MSG_TYPE,msg.type);
		values.put(STATUS,msg.status);
		values.put(CONTENT,msg.message);
		values.put(AT_UID,msg.target);
		values.put(ATT_PATH,msg.path);
		values.put(ATT_URL,msg.url);
		values.put(CREATE_TIME,msg.timestamp);
		values.put(ATT_SIZE,msg.size);
		values.put(AMR_READ,msg.amrRead);
		values.put(TO_SID,msg.sid);
		values.put(TO_SID_NAME,msg.sname);
		return values;
	}

}
