/*
 * A course with an id, a name and an integer subscribe value; Serializable.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

/**
 *课程实体
 */
public class CourseEntity implements Serializable{
	public long id;
	public String name;
	public int subscribe;
}
