/*
 * Space status record that nests itself: space and url hold further SpaceStatusEntity objects and
 * bills holds a list of them. One type therefore serves the top level, the sub-objects and each
 * bill, with amount, dates, method and pay.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class SpaceStatusEntity {
	public double amount;
	public String content;
	public int status;
	public int trial;
	/**
	 * A nested field that was never set stays null.
	 */
	public SpaceStatusEntity space;
	public SpaceStatusEntity url;
	public String help;
	public long create_date;
	public long begin_date;
	public long end_date;
	public long dateline;
	public String method;
	public String pay;
	public long id;
	public int type;
	public int number;
	public ArrayList<SpaceStatusEntity> bills;
}
