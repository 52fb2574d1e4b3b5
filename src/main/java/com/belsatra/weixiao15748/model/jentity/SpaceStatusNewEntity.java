/*
 * Newer space status form: discount, amount, title and help; nested space, url and dateline
 * objects of this same type; status; a list of SpaceStatusNewItemEntity options; and the longs
 * number, start, end and expired.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class SpaceStatusNewEntity {
	public String discount;//折扣
	public double amount;
	public String title;
	public String help;
	public SpaceStatusNewEntity space;
	public SpaceStatusNewEntity url;
	/**
	 * dateline here is an object of this type, not a number.
	 */
	public SpaceStatusNewEntity dateline;
	public int status;
	public ArrayList<SpaceStatusNewItemEntity> items;
	public String content;
	public long number;
	public long start;
	public long end;
	public long expired;
}
