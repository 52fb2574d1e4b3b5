/*
 * One page of SubscriptionItemEntity items with paging fields.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class SubscriptionListEntity {

	public int count;
	public int size;
	public int page;
	public long last;
	public boolean hasNext;
	public ArrayList<SubscriptionItemEntity> list;
}
