/*
 * Pairs an education-bureau department's cid with its display tag name.
 */
package com.belsatra.weixiao15748.model.jentity;

/**
 * 教育局中相关部门的信息
 */

public class BureauDepartmentEntity {
	public long cid;
	/**
	 * 教育局各部门
	 */
	public String tagname;
}
