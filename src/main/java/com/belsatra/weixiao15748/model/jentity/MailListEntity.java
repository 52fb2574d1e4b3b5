/*
 * One page of mail entries with paging fields and a president value.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class MailListEntity {
	public ArrayList<MailEntity> list;
	public int count;
	public long last;
	public int page;
	public int size;
	public int president;
	public boolean hasNext;
}
