/*
 * One subscription with name, pic, an article summary, number, type and auth_desc.
 */
package com.belsatra.weixiao15748.model.jentity;

public class SubscriptionItemEntity {

	public String name;
	public String pic;
	public SubscriptionListArticleEntity article;
	public long number;
	public int type;
	public String auth_desc;
}
