/*
 * Reads group chat summaries from a table owned by the logged-in user, whose name is built from
 * the session uid. findAll first checks with hasTable that the table exists and returns null if it
 * does not, because this class has no method that creates the table. Otherwise the query cursor
 * goes to readList, which builds one GroupChatEntity per row, and the cursor is closed in a
 * finally block.
 */
package com.belsatra.weixiao15748.model.dao;

import android.database.Cursor;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.model.jentity.GroupChatEntity;

import java.util.ArrayList;

public class GroupChatDao extends BaseDao {
	
	public final static String COLUMN_ID = "_id";
	public final static String COLUMN_GID = "gid";
	public final static String COLUMN_CID = "cid";
	public final static String COLUMN_STATUS = "status";
	public final static String COLUMN_ALERT = "alert";
	public final static String COLUMN_UNREAD_MSG = "unread_msg";
	
	public final static String COLUMN_NAME = "name";
	public final static String COLUMN_LAST_MESSAGE = "last_message";
	public final static String COLUMN_AVATAR = "avatar";
	
	public final static String COLUMN_UPDATE_TIME = "update_time";
	
    public String getTableName() {
        // For example, uid 7 gives "GROUP_CHAT_TABLE_V3_7". The uid is read on each call, so the
        // table follows the current session.
        return "GROUP_CHAT_TABLE_V3_" + UserSession.getInstance().getUid();
    }

    /**
     * Returns null when the table is missing or the cursor is null, and an empty list when the
     * table has no rows. If readList throws, the exception is logged and the empty list created
     * beforehand is returned.
     */
    public ArrayList<GroupChatEntity> findAll() {
    	String tableName = getTableName();
    	if (!hasTable(tableName)) {
    		return null;
    	}

    	String SQL = "SELECT * "+" FROM " + tableName;
        Cursor cursor = super.query(SQL);
        ArrayList<GroupChatEntity> list = new ArrayList<GroupChatEntity>();
        try {
            list = readList(cursor);
        } catch (Exception e) {
            LogUtils.d("Exception", e.toString());
        } finally {
            if (cursor != null) {
            	cursor.close();
            }
        }

        return list;
    }

    private ArrayList<GroupChatEntity> readList(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        ArrayList<GroupChatEntity> list = new ArrayList<GroupChatEntity>();
        // Column indexes are resolved once, on the first row, before the loop. A missing column
        // throws here, and findAll catches it.
        if (cursor.moveToFirst()) {
        	int id_index = cursor.getColumnIndexOrThrow(COLUMN_ID);
        	int gid_index = cursor.getColumnIndexOrThrow(COLUMN_GID);
        	int cid_index = cursor.getColumnIndexOrThrow(COLUMN_CID);
        	int status_index = cursor.getColumnIndexOrThrow(COLUMN_STATUS);
        	int alert_index = cursor.getColumnIndexOrThrow(COLUMN_ALERT);
            int name_index  = cursor.getColumnIndexOrThrow(COLUMN_NAME);
            int avatar_index = cursor.getColumnIndexOrThrow(COLUMN_AVATAR);
            int unread_msg_index = cursor.getColumnIndexOrThrow(COLUMN_UNREAD_MSG);
            int update_time_index = cursor.getColumnIndexOrThrow(COLUMN_UPDATE_TIME);
            int last_message_index = cursor.getColumnIndexOrThrow(COLUMN_LAST_MESSAGE);
            
            while (!cursor.isAfterLast()) {
            	GroupChatEntity entity = new GroupChatEntity();
            	cursor.getLong(id_index);
            	entity.gid = cursor.getLong(gid_index);
            	entity.cid = cursor.getLong(cid_index);
            	entity.status = cursor.getInt(status_index);
            	entity.alert = cursor.getInt(alert_index);
            	entity.updateTime = cursor.getLong(update_time_index);
            	// The unread_msg column fills unReadCount, and update_time fills updateTime.
            	entity.unReadCount = cursor.getInt(unread_msg_index);
            	entity.name = cursor.getString(name_index);
            	entity.avatar = cursor.getString(avatar_index);
            	entity.lastMessage = cursor.getString(last_message_index);
            	
	            list.add(entity);
        		// Advances one row per pass, and isAfterLast stops the loop after the final row.
        		cursor.moveToNext();
            }
        }

        return list;
    }
}
