/*
 * Holds the list of message-home modules under the key message.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

/**
 * 消息首页，各个模块列表体
 */
public class ModuleListEntity {
	public ArrayList<ModuleEntity> message;

}
