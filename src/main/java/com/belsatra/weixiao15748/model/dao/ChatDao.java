/*
 * Reads the signed-in user's chat list from the t_chats table into MessageChatEntity objects.
 * getChats checks that the table exists through the inherited dbManager, then runs a raw query
 * filtered by my_user_id. It hands the cursor to parseChats, which copies user_id and unread_msg
 * from each row, and getChats closes the cursor once parsing ends or fails.
 */
package com.belsatra.weixiao15748.model.dao;

import android.database.Cursor;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.model.jentity.MessageChatEntity;

import java.util.ArrayList;

public class ChatDao extends BaseDao {
    public static final String TABLE_NAME = "t_chats";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_UNREAD_MSG = "unread_msg";
    public static final String COLUMN_MY_USER_ID = "my_user_id";

    /**
     * 获取所有列表
     */
    public ArrayList<MessageChatEntity> getChats(long uid) {
        // Stays null when the table does not exist, so callers must tell "no table" (null) apart
        // from "no chats" (empty list).
        ArrayList<MessageChatEntity> result = null;
        Cursor cursor = null;
        if (dbManager.hasTable(TABLE_NAME)) {
            // uid is a long, so the concatenated filter is always a plain number, for example "...
            // WHERE my_user_id = 7".
            cursor = dbManager.rawQuery("SELECT *  FROM " + TABLE_NAME
                    + " WHERE " + COLUMN_MY_USER_ID + " = " + uid);
            // Pre-set to an empty list so that an exception inside parseChats, which is only
            // logged, still returns an empty list. parseChats itself returns null if the cursor is
            // null.
            result = new ArrayList<MessageChatEntity>();
            try {
                result = parseChats(cursor);
            } catch (Exception e) {
                LogUtils.d("Exception", e.toString());
            } finally {
                // Closing in finally releases the cursor on both the normal and the exception
                // path.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return result;
    }

    /**
     * 解析列表
     */
    private ArrayList<MessageChatEntity> parseChats(Cursor cursor) {
        ArrayList<MessageChatEntity> result = null;
        if (cursor != null) {
            result = new ArrayList<MessageChatEntity>();
            // moveToFirst is false on an empty result, which leaves an empty list.
            // getColumnIndexOrThrow throws if a column is missing, and getChats catches that.
            if (cursor.moveToFirst()) {
                int userIdIndex = cursor.getColumnIndexOrThrow(COLUMN_USER_ID);
                int unreadIndex = cursor.getColumnIndexOrThrow(COLUMN_UNREAD_MSG);
                while (!cursor.isAfterLast()) {
                    long userId = cursor.getLong(userIdIndex);
                    int unreadCount = cursor.getInt(unreadIndex);
                    MessageChatEntity entity = new MessageChatEntity();
                    // The row's user_id becomes friend, so each entity stands for one conversation
                    // partner together with its unread count.
                    entity.friend = userId;
                    entity.unreadCount = unreadCount;
                    result.add(entity);
                    cursor.moveToNext();
                }
            }
        }
        return result;
    }
}
