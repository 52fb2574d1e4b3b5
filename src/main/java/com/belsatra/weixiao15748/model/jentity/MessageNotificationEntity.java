/*
 * Notification data that can hold further instances of itself under audits, robots and threads,
 * each with its own type and text.
 */
package com.belsatra.weixiao15748.model.jentity;

public class MessageNotificationEntity {
    public int type;
    public long timestamp;
    public String name;
    public String title;
    public String message;
    public MessageNotificationEntity audits;
    public MessageNotificationEntity robots;
    public MessageNotificationEntity threads;
    public String avatar;
    public String sid;
    public int size;
}
