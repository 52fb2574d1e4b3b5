package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

/**
 * Page of teachers; last is an int here, unlike the long last field in the other list pages.
 */
public class WikiTeacherListEntity {

	public ArrayList<WikiTeacherItemEntity> list;
	public int count;
	public int size;
	public int page;
	public int last;
	public boolean hasNext;
	
	public WikiTeacherListEntity() {
		
	}
}
