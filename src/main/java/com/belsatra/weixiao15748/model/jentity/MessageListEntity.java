/*
 * A batch of chat messages together with a last value.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 消息列表体
 */
public class MessageListEntity implements Serializable {
	public long last;
	public ArrayList<MessageEntity> list;
}
