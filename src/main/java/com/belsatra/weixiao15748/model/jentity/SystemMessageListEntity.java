/*
 * One page of SystemMessageEntity items with count, hasNext, last, page and size.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class SystemMessageListEntity {
	public int count;
    public boolean hasNext;
    public long last;
    public int page;
    public int size;
    public ArrayList<SystemMessageEntity> list;
}
