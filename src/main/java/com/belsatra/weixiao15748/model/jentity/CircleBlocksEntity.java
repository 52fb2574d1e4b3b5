/*
 * Wraps a list of GroupChatMemberEntity objects under a message field, in the same shape as the
 * other message wrappers here.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class CircleBlocksEntity {
    public ArrayList<GroupChatMemberEntity> message;
}
