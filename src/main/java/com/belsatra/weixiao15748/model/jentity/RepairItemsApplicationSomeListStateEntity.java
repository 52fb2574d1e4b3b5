/*
 * Pairs an id with a display value; it serves for a repair item's state and priority.
 */
package com.belsatra.weixiao15748.model.jentity;

public class RepairItemsApplicationSomeListStateEntity {

	public long id;
	public String value;
}
