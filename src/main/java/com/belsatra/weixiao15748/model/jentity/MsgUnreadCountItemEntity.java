/*
 * Unread message count for one friend, with a last value.
 */
package com.belsatra.weixiao15748.model.jentity;

public class MsgUnreadCountItemEntity {
    public long last;
    public int count;
    public long friend;
}
