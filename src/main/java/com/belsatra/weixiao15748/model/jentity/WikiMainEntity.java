package com.belsatra.weixiao15748.model.jentity;

/**
 * Main page data combining the teacher list, the tags, the course items and two subscription
 * counts.
 */
public class WikiMainEntity {

	public WikiTeacherListEntity teachers;
	public WikiTagsEntity tags;
	public WikiClassListEntity items;
	public int subscribedWikiCount;
	public int subscriberCount;

	public WikiMainEntity() {
	}
}
