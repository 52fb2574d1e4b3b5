/*
 * Follow request carrying a type, an id and a JSON string or id to upload, built through either of
 * its two constructors.
 */
package com.belsatra.weixiao15748.model.jentity;

public class SubscriptionJsonEntity {
	public int type;//关注类型: 1.号码
	public long id;//关注号码的ID（可以是学校Id/班级Id/用户Id）
	public String JsonContent;//关注号码所需要的上传的Json串或者id
	/**
	 * Copies the three values as given, with no checks.
	 */
	public SubscriptionJsonEntity(int type, long id, String JsonContent) {
		this.type = type;
		this.id = id;
		this.JsonContent = JsonContent;
	}
	/**
	 * Leaves type and id at 0 and JsonContent null, to be filled in later.
	 */
	public SubscriptionJsonEntity() {
		
	}
}
