/*
 * One forum thread summary; counters such as views and replies, and the stick and digest flags,
 * are held as strings rather than numbers.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

public class ForumsListEntity implements Serializable {
	public int uid;
	public long tid;
	public long dateline; // 创建时间
	public String username;
	public String avatar;
	public String name;
	public String message;
	public String viewnum;
	public String replynum;
	public String stick;
	public String digest; // 精华 1-有精华
	public String expectedtime;

	public int count;
	public String subject;
	public ArrayList<String> pics;
	public String pic;
}
