/*
 * Reads the stored chat messages of one group for the signed-in user. Each group and user pair has
 * its own table, named by getTableName. loadMessages checks that the table exists, queries it
 * oldest first and hands the open cursor to readMessages, which maps each row to a MessageEntity.
 * loadMessages then closes the cursor, and logs and returns null on any failure.
 */
package com.belsatra.weixiao15748.model.dao;

import android.database.Cursor;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.model.jentity.MessageEntity;

import java.util.ArrayList;

public class GroupMessageDao extends BaseDao {
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_SERVICE_ID = "service_id";
	public static final String COLUMN_GROUP_ID = "group_id";
	public static final String COLUMN_CLASS_ID = "class_id";
	public static final String COLUMN_MSG_ID = "msg_id";

	public static final String COLUMN_USER_ID = "user_id";
	public static final String COLUMN_MSG_TYPE = "msg_type";
	public static final String COLUMN_STATUS = "status";
	public static final String COLUMN_CONTENT = "content";
	public static final String COLUMN_AVATAR = "avatar";
	public static final String COLUMN_NAME = "name";

	public static final String COLUMN_ATT_PATH = "att_path";
	public static final String COLUMN_ATT_URL = "att_url";
	public static final String COLUMN_CREATE_TIME = "create_time";
	public static final String COLUMN_ATT_SIZE = "att_size";
	public static final String COLUMN_AMR_READ = "amr_read";

	/**
	 * The name joins the group id and the user id, so groupId 42 for uid 7 gives
	 * GROUP_MSG_42_TABLE_7, keeping one group's messages apart for each signed-in user.
	 */
	public String getTableName(long groupId) {

		return "GROUP_MSG_" + groupId + "_TABLE_" + UserSession.getInstance().getUid();
	}

	/**
	 * Returns null, not an empty list, when the table does not exist, when the cursor is null or
	 * when reading throws; a table with no rows yields an empty list.
	 */
	public ArrayList<MessageEntity> loadMessages(long groupId) {
		Cursor c;
		ArrayList<MessageEntity> msgs = null;
		String tableName = getTableName(groupId);
		if (hasTable(tableName)) {
			// Sorting by create_time ascending puts the oldest message first in the returned list.
			c = rawQuery("SELECT *  FROM " + tableName + " ORDER BY " + COLUMN_CREATE_TIME + " ASC");

			if (c != null) {
				try {
					msgs = readMessages(c);
				} catch (Exception e) {
					LogUtils.d("Exception", e.toString());
				} finally {
					// Closing in finally releases the cursor even when reading fails.
					c.close();
				}

			}
		}

		return msgs;
	}

	private ArrayList<MessageEntity> readMessages(Cursor cursor) {
		ArrayList<MessageEntity> entityList = null;
		MessageEntity entity;
		if (cursor == null) {
			return entityList;
		}
		entityList = new ArrayList<MessageEntity>();
		if (cursor.moveToFirst()) {

			// Column indexes are looked up once before the loop. A missing column throws here,
			// loadMessages catches it, and the whole load returns null.
			int columnId = cursor.getColumnIndexOrThrow(GroupMessageDao.COLUMN_ID);
			int mid = cursor.getColumnIndexOrThrow(GroupMessageDao.COLUMN_SERVICE_ID);
			int gid = cursor.getColumnIndexOrThrow(GroupMessageDao.COLUMN_GROUP_ID);
			int cid = cursor.getColumnIndexOrThrow(GroupMessageDao.COLUMN_CLASS_ID);
			int msgid = cursor.getColumnIndexOrThrow(GroupMessageDao.COLUMN_MSG_ID);

			int columnUserId = cursor.getColumnIndexOrThrow(GroupMessageDao.COLUMN_USER_ID);
			int columnType = cursor.getColumnIndexOrThrow(GroupMessageDao.COLUMN_MSG_TYPE);
			int columnStatus = cursor.getColumnIndexOrThrow(GroupMessageDao.COLUMN_STATUS);
			int columnContent = cursor.getColumnIndexOrThrow(GroupMessageDao.COLUMN_CONTENT);
			int columnAvtar = cursor.getColumnIndexOrThrow(GroupMessageDao.COLUMN_AVATAR);
			int columnName = cursor.getColumnIndexOrThrow(GroupMessageDao.COLUMN_NAME);

			int columnAttPath = cursor.getColumnIndexOrThrow(GroupMessageDao.COLUMN_ATT_PATH);
			int columnAttUrl = cursor.getColumnIndexOrThrow(GroupMessageDao.COLUMN_ATT_URL);
			int columnTime = cursor.getColumnIndexOrThrow(GroupMessageDao.COLUMN_CREATE_TIME);
			int columnAttSize = cursor.getColumnIndexOrThrow(GroupMessageDao.COLUMN_ATT_SIZE);
			int columnAmr = cursor.getColumnIndexOrThrow(GroupMessageDao.COLUMN_AMR_READ);

			// moveToFirst has already placed the cursor on the first row; each pass reads the
			// current row and advances, stopping after the last one.
			while (!cursor.isAfterLast()) {
				entity = new MessageEntity();

				long id;
				id = cursor.getLong(columnId);
				entity.mid = cursor.getLong(mid);

				entity.gid = cursor.getLong(gid);
				entity.msgid = cursor.getLong(msgid);

				entity.uid = cursor.getLong(columnUserId);
				entity.cid = cursor.getLong(cid);

				// type and status are read as short, so stored values outside the short range are
				// narrowed.
				entity.type = cursor.getShort(columnType);
				entity.status = cursor.getShort(columnStatus);
				entity.message = cursor.getString(columnContent);

				entity.path = cursor.getString(columnAttPath);
				entity.url = cursor.getString(columnAttUrl);
				entity.timestamp = cursor.getLong(columnTime);
				entity.size = cursor.getInt(columnAttSize);
				entity.amrRead = cursor.getInt(columnAmr);
				entityList.add(entity);
				cursor.moveToNext();
			}
		}

		return entityList;
	}

}
