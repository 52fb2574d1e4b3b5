/*
 * Article detail with aid, title, dateline, a cover pic, number, read_num, url and pics as a list
 * of strings.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class SubscriptionArticleDetailEntity {

	public long aid;
	public String title;
	public long dateline;
	public String pic;
	public long number;
	public int read_num;
	public String url;
	public ArrayList<String> pics;
}
