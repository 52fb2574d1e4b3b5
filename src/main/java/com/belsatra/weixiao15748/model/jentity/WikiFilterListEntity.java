package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

/**
 * Filter options grouped into three lists: categories, courses and grades.
 */
public class WikiFilterListEntity {

	public ArrayList<WikiFilterEntity> categories;
	public ArrayList<WikiFilterEntity> courses;
	public ArrayList<WikiFilterEntity> grades;
	
	public WikiFilterListEntity() {
		
	}
}
