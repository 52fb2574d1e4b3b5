/*
 * One comment on a post: its id, the author's uid and name, the text, and the uid and name of the
 * user replied to.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class CircleReplyEntity implements Serializable {
	public long pid;
	public long uid;
	public String name;
	public String message;
	public long toUid;
	public String toName;
}
