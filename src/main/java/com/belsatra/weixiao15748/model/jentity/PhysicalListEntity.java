/*
 * One page of PhysicalEntity items with the paging fields count, size, page, last and hasNext,
 * plus a GrowthRoleEntity rule.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class PhysicalListEntity {
	public int count;
	public int size;
	public int page;
	public long last;
	public boolean hasNext;
	public ArrayList<PhysicalEntity> list;
	public GrowthRoleEntity rule;
}
