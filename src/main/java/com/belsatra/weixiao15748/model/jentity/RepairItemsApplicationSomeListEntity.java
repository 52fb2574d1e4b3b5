/*
 * One repair application row with ids, contact and address text, an int type and status, a
 * dateline, and two id-value objects for state and priority.
 */
package com.belsatra.weixiao15748.model.jentity;

public class RepairItemsApplicationSomeListEntity {

	public long id;
	public long uid;
	public long sid;
	public String name;
	public String title;
	public String note;
	public String msg;
	public String mobile;
	public String applicant;
	public int type;
	public int status;
	public String address;
	/**
	 * state and priority share one id-value type.
	 */
	public RepairItemsApplicationSomeListStateEntity state;
	public RepairItemsApplicationSomeListStateEntity priority;
	public long dateline;
	
}
