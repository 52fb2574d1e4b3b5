package com.belsatra.weixiao15748.model.jentity;

/**
 * Teacher space pairing a profile with a course page.
 */
public class WikiTeacherSpaceEntity {

	public WikiTeacherItemEntity profile;
	public WikiClassListEntity items;
	
	public WikiTeacherSpaceEntity() {
		
	}
}
