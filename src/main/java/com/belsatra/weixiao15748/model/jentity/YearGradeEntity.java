package com.belsatra.weixiao15748.model.jentity;

/**
 * Year grade code and display name, both held as strings.
 */
public class YearGradeEntity {

	public String yeargrade;
	public String name;

	public YearGradeEntity() {
	}
	
}
