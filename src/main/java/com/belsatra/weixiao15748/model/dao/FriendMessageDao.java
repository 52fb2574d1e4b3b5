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
        return "MSG_" + touid + "_TABLE_" + UserSession.getInstance().getUid();
    }

    /**
     * 获取表信息
     *
     * @param msgTableName
     */
    public List<MessageEntity> queryMessages(String msgTableName) {
        List<MessageEntity> result = null;
        Cursor message = null;
        if (dbManager.hasTable(msgTableName)) {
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
            if (cursor.moveToFirst()) {
                int idIndex = cursor.getColumnIndexOrThrow(COLUMN_ID);
                int idIndex2 = cursor.getColumnIndexOrThrow(COLUMN_MSG_ID);
                int idIndex3 = cursor.getColumnIndexOrThrow(COLUMN_FROM_USER_ID);
                int idIndex4 = cursor.getColumnIndexOrThrow(COLUMN_TO_USER_ID);
                int idIndex5 = cursor.getColumnIndexOrThrow(COLUMN_MSG_TYPE);
                int idIndex6 = cursor.getColumnIndexOrThrow(COLUMN_STATUS);
                int idIndex7 = cursor.getColumnIndexOrThrow(COLUMN_CONTENT);
                int idIndex8 = cursor.getColumnIndexOrThrow(COLUMN_ATT_PATH);
                int idIndex9 = cursor.getColumnIndexOrThrow(COLUMN_ATT_URL);
                int idIndex10 = cursor.getColumnIndexOrThrow(COLUMN_CREATE_TIME);
                int idIndex11 = cursor.getColumnIndexOrThrow(COLUMN_ATT_SIZE);
                int idIndex12 = cursor.getColumnIndexOrThrow(COLUMN_AMR_READ);

                while (!cursor.isAfterLast()) {
                    MessageEntity entity = new MessageEntity();
                    // The _id value is read here but not stored on the entity.
                    long msgid = cursor.getLong(idIndex);
                    entity.msgid = cursor.getLong(idIndex2);
                    entity.uid = cursor.getLong(idIndex3);
                    entity.friend = cursor.getLong(idIndex4);
                    // Message type and status are read as short values.
                    entity.type = cursor.getShort(idIndex5);
                    entity.status = cursor.getShort(idIndex6);
                    entity.message = cursor.getString(idIndex7);
                    entity.path = cursor.getString(idIndex8);
                    entity.url = cursor.getString(idIndex9);
                    entity.timestamp = cursor.getLong(idIndex10);
                    entity.size = cursor.getInt(idIndex11);
                    entity.amrRead = cursor.getInt(idIndex12);

                    result.add(entity);
                    cursor.moveToNext();
                }
            }
        }
        return result;
    }
}
