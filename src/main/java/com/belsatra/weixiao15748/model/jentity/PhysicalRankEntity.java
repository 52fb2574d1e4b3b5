/*
 * Holds a level string and a numeric grade.
 */
package com.belsatra.weixiao15748.model.jentity;

public class PhysicalRankEntity {
	public String level;
	public int grade;
}
