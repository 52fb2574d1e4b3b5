package com.belsatra.weixiao15748.model.jentity;

/**
 * 记录选择的班级的实体
 * 
 */

public class SubjectEntity {
	
	/**
	 * A chosen class: id, name and selection state.
	 */
	public long id;//班级ID
	public String course;//班级名
	public boolean selected;//是否选择
	
}
