package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 动作
 */
public class ActionEntity implements Serializable {
	/** 参数 */
	public HashMap<String, String> params;
	/** 动作名 */
	public String title;
}
