/*
 * A grade as an id and a display name.
 */
package com.belsatra.weixiao15748.model.jentity;

public class GradeEntity {
	public long id;
	public String name;
}
