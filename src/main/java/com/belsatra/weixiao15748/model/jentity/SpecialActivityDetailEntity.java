/*
 * One special activity with name, id, dateline, note, url, a school int and an Interval holding
 * start and end.
 */
package com.belsatra.weixiao15748.model.jentity;

public class SpecialActivityDetailEntity {

	public String name;
	public long id;
	public long dateline;
	public Interval interval;
	public String note;
	public String url;
	public int school;
	
	/**
	 * Non-static inner class, so each Interval is tied to an enclosing
	 * SpecialActivityDetailEntity.
	 */
	public class Interval {
		public long start;
		public long end;
	}
}
