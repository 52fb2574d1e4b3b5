/*
 * Holds the per-friend unread counters under the key message.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class MsgUnreadCountEntity {
    public ArrayList<MsgUnreadCountItemEntity> message;
}
