package com.belsatra.weixiao15748.model.jentity;

/**
 * 学校类型
 *
 */
public class SchoolTypeEntity {
	/**
	 * The school type as text, plus a flag for a special school.
	 */
	public String type;//学校性质
	public boolean special;//是否为特色学校

}
