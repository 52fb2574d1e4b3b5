/*
 * One reply in a mail thread, with ids defaulting to 0 and a preformatted time string.
 */
package com.belsatra.weixiao15748.model.jentity;

public class MailDetailItemEntity {
	public long uid = 0;
	public long pid = 0;
	public long tid = 0;
	public String message;
	public String name;
	public String avatar;
	public String time;
}
