/*
 * One system message: ids, sender, subject and text, read_flag and proc_flag, the action command,
 * result and source strings, and an ActionMessageEntity. Because the class is Serializable,
 * action_message must also be Serializable whenever it is set, or writing the object fails.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class SystemMessageEntity implements Serializable {
	public long mid;
    public long uid;
    public String avatar;
    public long dateline;
    public long from_uid;
    public String from_username;
    public long sid;
    public String subject;
    public String message;
    public long read_flag;
    public long proc_flag;
    public String action_command;
    public String action_result;
    public String action_source;
    public ActionMessageEntity action_message;
}
