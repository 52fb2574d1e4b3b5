/*
 * Header of one exam record: name and number, course, timestamp, the score as a string, and id.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class ExamProfileEntity implements Serializable {
	public String name;
	public long number;
	public String course;
	public long dateline;
	public String score;
	public long id;
}
