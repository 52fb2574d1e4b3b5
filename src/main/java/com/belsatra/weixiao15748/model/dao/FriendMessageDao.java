/*
 * Loads stored chat messages from per-conversation tables. getMsgTableName derives a table name
 * from the peer id and the current session uid. queryMessages checks that the table exists,
 * selects all rows oldest first and passes the cursor to parseMessages, which maps each column
 * constant below into a MessageEntity field. queryMessages closes the cursor itself and returns
 * null when the table is missing or parsing throws.
 */
package com.belsatra.weixiao15748.model.dao;

import android.database.Cursor;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.model.jentity.MessageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天消息
 */

public class FriendMessageDao extends BaseDao {
    /**
     * Column names shared by every message table. parseMessages requires all of them, because a
     * missing one makes getColumnIndexOrThrow throw.
     */
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_MSG_ID = "msg_id";
    public static final String COLUMN_FROM_USER_ID = "from_user_id";
    public static final String COLUMN_TO_USER_ID = "to_user_id";
    public static final String COLUMN_MSG_TYPE = "msg_type";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_CONTENT = "content";
    public static final String COLUMN_ATT_PATH = "att_path";
    public static final String COLUMN_ATT_URL = "att_url";
    public static final String COLUMN_CREATE_TIME = "create_time";
    public static final String COLUMN_ATT_SIZE = "att_size";
    public static final String COLUMN_AMR_READ = "amr_read";

    /**
     * 获取消息表
     */
    public String getMsgTableName(long touid) {
        // A peer id of 42 with session uid 7 gives "MSG_42_TABLE_7", so each peer has a separate
        // table for each signed-in user.
        return "MSG_" + touid + "_TABLE_" + UserSession.getInstance().getUid();
    }

    /**
     * 获取表信息
     *
     * @param msgTableName
     */
    public List<MessageEntity> queryMessages(String msgTableName) {
        // Stays null if the table is absent, the cursor is null or parsing throws, and becomes an
        // empty list when the table has no rows.
        List<MessageEntity> result = null;
        Cursor message = null;
        if (dbManager.hasTable(msgTableName)) {
            // Sorting ascending by create_time puts the oldest message first in the returned list.
            message = dbManager.rawQuery("SELECT *  FROM " + msgTableName + " ORDER BY " + COLUMN_CREATE_TIME + " ASC");
            try {
                if (message != null) {
                    result = parseMessages(message);
                }
            } catch (Exception e) {
                LogUtils.d("Exception", e.toString());
            } finally {
                if (message != null) {
                    message.close();
                }
            }
        }
        return result;
    }

    /**
     * 解析消息
     */
    private List<MessageEntity> parseMessages(Cursor cursor) {
        List<MessageEntity> result = null;
        if (cursor != null) {
            result = new ArrayList<MessageEntity>();
            // An empty cursor skips the loop and returns an empty, non-null list.
            if (cursor.moveToFirst()) {
                // Indexes are resolved once before the loop. If any column is missing the call
                // throws, and queryMessages logs the exception and returns null.
                int idIndex = cursor.getColumnIndexOrThrow(COLUMN_ID);
                int msgIdIndex = cursor.getColumnIndexOrThrow(COLUMN_MSG_ID);
                int fromUserIdIndex = cursor.getColumnIndexOrThrow(COLUMN_FROM_USER_ID);
                int toUserIdIndex = cursor.getColumnIndexOrThrow(COLUMN_TO_USER_ID);
                int msgTypeIndex = cursor.getColumnIndexOrThrow(COLUMN_MSG_TYPE);
                int statusIndex = cursor.getColumnIndexOrThrow(COLUMN_STATUS);
                int contentIndex = cursor.getColumnIndexOrThrow(COLUMN_CONTENT);
                int attPathIndex = cursor.getColumnIndexOrThrow(COLUMN_ATT_PATH);
                int attUrlIndex = cursor.getColumnIndexOrThrow(COLUMN_ATT_URL);
                int createTimeIndex = cursor.getColumnIndexOrThrow(COLUMN_CREATE_TIME);
                int attSizeIndex = cursor.getColumnIndexOrThrow(COLUMN_ATT_SIZE);
                int amrReadIndex = cursor.getColumnIndexOrThrow(COLUMN_AMR_READ);

                while (!cursor.isAfterLast()) {
                    MessageEntity entity = new MessageEntity();
                    long msgid = cursor.getLong(idIndex);
                    // The entity's msgid comes from the msg_id column, not from the table's _id.
                    entity.msgid = cursor.getLong(msgIdIndex);
                    // from_user_id maps to uid and to_user_id maps to friend, so the stored
                    // direction of each message is kept as it is and is not turned relative to the
                    // session user.
                    entity.uid = cursor.getLong(fromUserIdIndex);
                    entity.friend = cursor.getLong(toUserIdIndex);
                    // Type and status are read as short values, so stored numbers outside the
                    // short range would not survive the read.
                    entity.type = cursor.getShort(msgTypeIndex);
                    entity.status = cursor.getShort(statusIndex);
                    // getString returns null for SQL NULL, so content, path and url may be null on
                    // any message.
                    entity.message = cursor.getString(contentIndex);
                    entity.path = cursor.getString(attPathIndex);
                    entity.url = cursor.getString(attUrlIndex);
                    entity.timestamp = cursor.getLong(createTimeIndex);
                    entity.size = cursor.getInt(attSizeIndex);
                    entity.amrRead = cursor.getInt(amrReadIndex);

                    result.add(entity);
                    cursor.moveToNext();
                }
            }
        }
        return result;
    }
}
