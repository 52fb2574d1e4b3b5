/*
 * One page of a circle feed: the owner profile, shared classes, the paging fields size, count,
 * page, hasNext and last, and the CircleItemEntity posts of that page.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

public class CircleEntity implements Serializable {
	public CircleProfileEntity profile;
	public ArrayList<ShareEntity> classes;
	public int size;
	public int count;
	public int page;
	public boolean hasNext;
	public long last;
	public ArrayList<CircleItemEntity> list;
}
