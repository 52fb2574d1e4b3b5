/*
 * One space reply holding the sender's uid and name, the message, the target toUid and toName, and
 * pid; it is Serializable so it can travel inside SpaceReplyListEntity.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class SpaceReplyEntity implements Serializable {
	public long uid;
	public String name;
	public String message;
	public long toUid;
	public String toName;
	public long pid;
}
