/*
 * Singleton front over MessageChatDao for the signed-in user's chat list: it inserts, updates,
 * finds, pins, counts and removes chat entries, scoping list and unread queries by the UserSession
 * uid. Deletions also call ChatMessageController, keyed by group id when gid is non-zero and by
 * friend plus sid otherwise. Changes are announced as local ACTION_CHAT_CHANGED broadcasts, either
 * directly from notifyChanged or through persist, after UserProfileCache calls back a
 * ChatChangedCallback carrying the chat.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.MessageChatDao;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.MessageChatEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息聊天管理类
 */
public class ChatMessageManager extends JsonControllerBase {

    private static ChatMessageManager instance;
    private MessageChatDao dao = new MessageChatDao();

    /**
     * Intent action for the local broadcasts sent by notifyChanged and ChatChangedCallback;
     * receivers listen for it to refresh chat lists.
     */
    public static final String ACTION_CHAT_CHANGED = "ACTION_CHAT_CHANGED";

    private ChatMessageManager() {
    }

    public static ChatMessageManager getInstance() {
        if (instance == null) {
            instance = new ChatMessageManager();
        }

        return instance;
    }

    /**
     * 新增一个聊天
     */
    public long insertMessage(MessageChatEntity entity) {
        return dao.insertChat(entity);
    }

    /**
     * 批量插入
     */
    public boolean insertMessages(List<MessageChatEntity> list) {
        return dao.insertChatList(list);
    }

    /**
     * 保存聊天到数据库，如果存在则更新，不存在则插入
     */
    public long saveMessage(MessageChatEntity info) {
        // A chat is identified by friend, gid and sid together, so an existing match is updated
        // rather than inserted again; the long returned is the insert result or the int update
        // result widened.
        MessageChatEntity temp = findMessageByKey(info.friend, info.gid, info.sid);

        return temp == null ? insertMessage(info) : updateMessage(info);
    }

    /**
     * 更新一个聊天
     */
    public int updateMessage(MessageChatEntity entity) {
        return dao.updateChat(entity);
    }

    /**
     * 删除一个聊天
     *
     * @return true 数据库里存在该聊天记录
     */
    public boolean deleteMessage(MessageChatEntity entity) {
        // Existence is checked before anything is removed, so the return value reflects the state
        // on entry.
        boolean ret = dao.hasChat(entity);

        // gid 0 marks a chat with a single friend, whose messages are addressed by friend and sid;
        // otherwise the group id is used.
        if (entity.gid == 0) {
            ChatMessageController.getInstance().updateMessageContent(entity.friend, entity.sid);
        } else {
            ChatMessageController.getInstance().deleteMessageById(entity.gid);
        }

        // The entity is flagged deleted and then broadcast through saveAndNotify; this method does
        // not remove its row from the dao.
        entity.deleted = true;
        saveAndNotify(entity);

        return ret;
    }

    /**
     * 根据条目id 删除条目
     */
    public boolean deleteMessageById(long gid) {
        boolean ret = dao.hasGroupChat(gid);
        ChatMessageController.getInstance().deleteMessageById(gid);
        notifyChanged();
        return ret;
    }

    /**
     * 获取指定聊天信息
     */
    public MessageChatEntity findMessageByFriend(long friend, String sid) {
        return dao.findChatByFriend(friend, sid);
    }

    /**
     * 根据聊天id 获取一个聊天信息
     */
    public MessageChatEntity findMessageById(long id) {
        return dao.findChatByGroup(id);
    }

    /**
     * 根据条件获取一个聊天
     */
    public MessageChatEntity findMessageByKey(long friend, long gid, String sid) {
        return dao.findChat(friend, gid, sid);
    }

    /**
     * 置顶功能
     *
     * @param topTime 置顶时间
     */
    public void updateChatEntry(long friend, long gid, long topTime, String sid) {
        dao.updateTop(friend, gid, topTime, sid);
    }

    /**
     * 获取当前用户所有的聊天消息
     */
    public ArrayList<MessageChatEntity> getAllMessages() {
        long userId = UserSession.getInstance().getUid();

        return dao.listChatsForUser(userId);
    }

    /**
     * 获取所有的一级聊天
     */
    public ArrayList<MessageChatEntity> getSecondaryChats() {
        long userId = UserSession.getInstance().getUid();
        // Position 1 selects these chats; getPrimaryChats uses position 0 and getChatsByType2 uses
        // position 2 filtered by cid.
        return dao.listChatsByPosition(userId, 1);
    }

    /**
     * 获取所有的二级聊天
     */
    public ArrayList<MessageChatEntity> getPrimaryChats() {
        long userId = UserSession.getInstance().getUid();
        return dao.listChatsByPosition(userId, 0);
    }

    /**
     * 根据类别获取Entry
     */
    public ArrayList<MessageChatEntity> getChatsByType2(long cid) {
        long userId = UserSession.getInstance().getUid();

        return dao.listChatsByPositionAndCid(userId, 2, cid);
    }

    /**
     * 删除指定类别下的消息
     */
    public void deleteChatsOf(long groupId) {
        // Each chat under the category goes through deleteMessage, so each one triggers its own
        // controller call and broadcast.
        ArrayList<MessageChatEntity> entries = getChatsByType2(groupId);

        if (entries != null) {
            for (MessageChatEntity entity : entries) {
                deleteMessage(entity);
            }
        }
    }

    public void markRead(long friend, long gid, String sid) {
        MessageChatEntity entity = findMessageByKey(friend, gid, sid);

        // Does nothing when no chat matches; otherwise unread count and at-me flag are reset to
        // zero before the update.
        if (entity != null) {
            entity.unreadCount = 0;
            entity.atMe = 0;
            updateMessage(entity);
            saveAndNotify(entity);
        }
    }

    /**
     * 记录指定通知的清除时间并标记为已读
     */
    public void clearNotice(int cid) {
        // Notice chats are keyed by the negated category id as friend, gid 0 and the server app id
        // as sid, so cid 3 looks up friend -3; its updateTime is stored as the notify time before
        // it is marked read.
        MessageChatEntity entity = ChatMessageManager.getInstance()
                .findMessageByKey(-cid, 0, AppConstants.serverAppId);
        if (entity != null) {
            AccountManager.getInstance().setNotifyTime(cid, entity.updateTime);
            ChatMessageManager.getInstance().markRead(-cid, 0, AppConstants.serverAppId);
        }
    }

    /*
    * 清空最新一条消息
    * */
    public void clearLatestMessage(int cid) {
        MessageChatEntity entity = ChatMessageManager.getInstance()
                .findMessageByKey(-cid, 0, AppConstants.serverAppId);
        if (entity != null) {
            // Only the preview text is emptied; unread counts are left as they are.
            entity.latestMsg = "";
            updateMessage(entity);
            saveAndNotify(entity);
        }
    }

    /**
     * 根据条件删除
     */
    public int deleteMessages(ArrayList<MessageChatEntity> list) {
        int result = 0;

        // A null or empty list returns 0 with no controller calls and no broadcast.
        if (list != null && !list.isEmpty()) {
            for (MessageChatEntity entity : list) {
                if (entity.gid != 0) {
                    ChatMessageController.getInstance().deleteMessageById(entity.gid);
                } else {
                    ChatMessageController.getInstance().updateMessageContent(entity.friend, entity.sid);
                    // Negative friend ids are notice chats; friend -3 clears notice 3, recording
                    // its time and marking it read.
                    if (entity.friend < 0) {
                        ChatMessageManager.getInstance().clearNotice((int) -entity.friend);
                    }
                }
            }
            // Rows are removed in one dao call after all controller work, followed by a single
            // broadcast.
            result = dao.deleteChatList(list);
            notifyChanged();
        }

        return result;
    }

    public int clearAll() {
        int ret = dao.deleteChatsForCurrentUser();
        notifyChanged();
        return ret;
    }

    public void notifyChanged() {
        Intent intent = new Intent(ChatMessageManager.ACTION_CHAT_CHANGED);
        LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
    }

    public void saveAndNotify(MessageChatEntity entity) {
        persist(entity, true);
    }

    /**
     * Null entities are ignored; when notify is true, the broadcast comes from the
     * ChatChangedCallback given to UserProfileCache, so it follows that profile lookup rather than
     * this call.
     */
    public void persist(MessageChatEntity entity, boolean notify) {
        if (entity != null) {
            UserProfileCache.getInstance().getProfile(entity.friend, entity.gid, entity.sid, new ChatChangedCallback(this, notify, entity));
        }
    }

    public boolean hasContentFile(String filePath) {
        boolean ret = false;
        try {
            File file = new File(filePath);
            // True only for an existing file longer than 50 bytes; any exception, such as one from
            // a null path, yields false.
            if (file.exists() && file.length() > 50) {
                ret = true;
            }
        } catch (Exception e) {

        }

        return ret;
    }

    /**
     * 获取用户所有聊天一级聊天中未读数量
     */
    public int getUnreadCountOne() {
        long userId = UserSession.getInstance().getUid();

        // Unread totals use the same positions as the list queries: 1 here, 0 in
        // getUnreadCountZero, and 2 with cid in getUnreadCountByGid.
        return dao.getUnreadCountByPosition(userId, 1);
    }


    /**
     * 获取二级聊天中未读数量
     */
    public int getUnreadCountZero() {
        long userId = UserSession.getInstance().getUid();

        return dao.getUnreadCountByPosition(userId, 0);
    }

    /**
     * 获取指定类别未读信息数
     */
    public int getUnreadCountByGid(long cid) {
        long userId = UserSession.getInstance().getUid();

        return dao.getUnreadCountByPositionAndCid(userId, 2, cid);
    }

    public int getTotalUnreadCount() {
        long userId = UserSession.getInstance().getUid();

        return dao.getUnreadCountForUser(userId);
    }
}
