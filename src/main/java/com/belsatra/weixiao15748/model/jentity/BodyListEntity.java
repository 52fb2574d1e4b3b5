/*
 * One page of body-check records with count, page, size, a last marker and hasNext.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class BodyListEntity {
	public int count;
	public int page;
	public int size;
	public long last;
	public boolean hasNext;
	public ArrayList<BodyDetailEntity> list;
}
