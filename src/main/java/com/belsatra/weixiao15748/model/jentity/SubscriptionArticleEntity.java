/*
 * One article summary with an int aid, title, content, dateline, pic, number and read_num.
 */
package com.belsatra.weixiao15748.model.jentity;

public class SubscriptionArticleEntity {

	public int aid;
	public String title;
	public String content;
	public long dateline;
	public String pic;
	public long number;
	public int read_num;
}
