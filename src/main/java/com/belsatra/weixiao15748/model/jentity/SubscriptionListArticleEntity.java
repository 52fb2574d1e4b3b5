/*
 * Article summary with count, dateline and title.
 */
package com.belsatra.weixiao15748.model.jentity;

public class SubscriptionListArticleEntity {

	public int count;
	public long dateline;
	public String title;
}
