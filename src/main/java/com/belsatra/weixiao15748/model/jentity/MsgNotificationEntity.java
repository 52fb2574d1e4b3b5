/*
 * Message notification data: sender id, display name, text and avatar.
 */
package com.belsatra.weixiao15748.model.jentity;

public class MsgNotificationEntity {
    public long fromUsrId;
    public String name;
    public String msg;
    public String avatar;
}
