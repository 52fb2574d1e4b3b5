package com.belsatra.weixiao15748.model.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.belsatra.weixiao15748.model.jentity.MessageChatEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat list keeps one row per conversation of the signed-in user and sums its unread counts. */
@RunWith(RobolectricTestRunner.class)
public class MessageChatDaoTest {

    @Test
    public void chatsAreKeptPerUserAndConversation() {
        UserSession.getInstance().setUid(7L);
        MessageChatDao dao = new MessageChatDao();
        dao.insertChat(chat(7L, 100L, 0L, 1, 2));
        dao.insertChat(chat(7L, 0L, 55L, 0, 3));
        dao.insertChat(chat(8L, 100L, 0L, 1, 4));

        MessageChatEntity friend = dao.findChat(100L, 0L, "15748");
        friend.unreadCount = 0;
        dao.updateChat(friend);

        assertEquals(0, dao.getUnreadCountByPosition(7L, 1));
        assertEquals(3, dao.getUnreadCountForUser(7L));
        assertEquals(55L, dao.findChatByGroup(55L).gid);
        assertEquals(2, dao.deleteChatsForCurrentUser());
        assertNull(dao.findChat(100L, 0L, "15748"));
        assertEquals(4, dao.getUnreadCountForUser(8L));
    }

    @Test
    public void aVersionFiveDatabaseUpgradesToTheCurrentVersion() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = context.openOrCreateDatabase("v5", Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE feedback ( _id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, my_uuid INTEGER, from_id INTEGER, to_id INTEGER, status INTEGER, created INTEGER, update_time INTEGER, message TEXT, readed INTEGER)");
        old.setVersion(5);
        old.close();

        DbOpenHelper helper = new DbOpenHelper(DatabaseManager.getInstance(context), context, "v5", null, 9);
        assertEquals(9, helper.getWritableDatabase().getVersion());
        helper.close();
    }

    private static MessageChatEntity chat(long me, long friend, long gid, int position, int unread) {
        MessageChatEntity chat = new MessageChatEntity();
        chat.myUserId = me;
        chat.friend = friend;
        chat.gid = gid;
        chat.sid = "15748";
        chat.position = position;
        chat.unreadCount = unread;
        return chat;
    }
}
