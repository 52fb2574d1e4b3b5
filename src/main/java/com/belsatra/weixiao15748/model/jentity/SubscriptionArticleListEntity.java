/*
 * One page of SubscriptionArticleEntity items; size is a long here.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class SubscriptionArticleListEntity {

	public int count;
	public long size;
	public int page;
	public int last;
	public boolean hasNext;
	public ArrayList<SubscriptionArticleEntity> list;
}
