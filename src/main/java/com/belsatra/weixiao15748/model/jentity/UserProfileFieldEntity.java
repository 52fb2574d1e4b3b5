package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

/**
 * One profile field; friend sets who may see its value.
 */
public class UserProfileFieldEntity implements Serializable {
	public static final String CONTACT_TYPE = "contact";
	public static final String BASE_TYPE = "base";

	public long id;
	public String superType; // 所属的大类名称(因为存在cards跟privacy两种)
	public String title;
	public String type;// base contact company career education favorite
						// interests
	public String field;
	public String value;
	/**
	 * Only 0 has a named constant, ALWAYS_SHOW.
	 */
	public int friend;// 0: 总是显示; 1: 加我好友后显示 ; 2: 单聊时显示; 3:绑定家长时显示; 5:参与活动时显示
	public static final int ALWAYS_SHOW = 0;
}
