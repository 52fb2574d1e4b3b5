/*
 * A chat-list row built from the newest MessageEntity of a conversation. The constructor copies
 * its ids, time, preview text and status, and sets the at-me flag either from the caller or by
 * searching the message text for the current user's name. Rows sort with pinned ones first (larger
 * top) and then the newest updateTime first.
 */
package com.belsatra.weixiao15748.model.jentity;

import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;

import java.io.Serializable;

public class MessageChatEntity implements Serializable, Comparable {
    /**
     * Read from the session when the object is created, so it holds whichever user was logged in
     * at that moment.
     */
    public long myUserId = UserSession.getInstance().getUid();
    public boolean selected;
    public long gid;
    public long cid;
    public String sid;
    public String sname;
    public int position;
    public long friend;
    public long updateTime;
    public String latestMsg;
    public int status;
    public int unreadCount;

    public int atMe;
    public UserProfileMiniEntity profile;
    public long top;
    public boolean deleted;

    public MessageChatEntity() {
    }

    public MessageChatEntity(MessageEntity message, int atMe) {
        this.gid = message.gid;
        this.cid = message.cid;
        this.sid = message.sid;
        this.sname = message.sname;
        this.position = message.position;
        // Stays 0 for group chats, because getFriendIdForChat returns an id only when gid is 0.
        this.friend = message.getFriendIdForChat();
        this.updateTime = message.timestamp;
        this.latestMsg = message.getLastMessage();
        this.status = message.status;

        // A positive value from the caller wins. Otherwise only received group messages are
        // scanned, so direct chats and the user's own messages keep 0.
        if (atMe > 0) {
            this.atMe = atMe;
        } else {
            if (gid > 0 && !message.isSend()) {
                this.atMe = getAtMe(message.message);
            }
        }
    }

    private int getAtMe(String msg) {
        int ret = 0;
        // A match needs "@", the real name and a trailing space: for the name Li, "hi @Li there"
        // matches but text ending in "@Li" does not.
        String atme = "@" + UserSession.getInstance().getRealName() + " ";
        if (!StringUtils.isEmpty(msg)) {
            if (msg.indexOf(atme) >= 0) {
                ret = 1;
            }
        }
        return ret;
    }

    @Override
    public int compareTo(Object another) {
        if (another instanceof MessageChatEntity) {
            MessageChatEntity s = (MessageChatEntity) another;
            if (top > s.top) {
                return -1;
            } else if (top < s.top) {
                return 1;
            }

            if (updateTime > s.updateTime) {
                return -1;
            } else if (updateTime < s.updateTime) {
                return 1;
            }
        }
        return 0;
    }


}
