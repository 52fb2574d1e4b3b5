/*
 * One page of repair applications: the paging fields count, size, page, last and hasNext around a
 * list of RepairItemsApplicationSomeListEntity rows.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class RepairItemsApplicationListEntity {

	public int last;
	public int count;
	public int size;
	public int page;
	public boolean hasNext;
	public ArrayList<RepairItemsApplicationSomeListEntity> list;
}
