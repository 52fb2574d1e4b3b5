/*
 * Bundles a page of footprint items with the group profile and the circle tags returned alongside
 * them.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

public class FootprintsEntity implements Serializable {
	public FootprintsListEntity data; // 足迹list
	public GroupProfileEntity profile; // 足迹信息
	public ArrayList<CircleTagsItemEntity> tags; // 圈子Tag
}
