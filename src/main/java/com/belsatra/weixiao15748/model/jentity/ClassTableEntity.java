/*
 * One timetable slot with every value kept as a string: class and subject names and ids, year,
 * term, week, section and location.
 */
package com.belsatra.weixiao15748.model.jentity;

/**
 * 课程是实体
 */
public class ClassTableEntity {
	public String id;
	public String classname;
	public String classid;
	public String year;
	public String term;
	public String week;
	public String section;
	public String subjectid;
	public String subjectname;
	public String location;
}
