/*
 * Wraps the promoted items, each a CircleItemEntity, under a single message list.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 推广新应用页面返回的实体
 */
public class CircleAdEntity implements Serializable{
	public ArrayList<CircleItemEntity> message;
}
