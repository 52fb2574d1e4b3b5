package com.belsatra.weixiao15748.model.jentity;

/**
 * 可选课程实体
 *
 */
public class SiftCourseEntity {

	/**
	 * An id and a name for a course that can be chosen.
	 */
	public long id;//课程ID
	public String name;//课程名称

}
