/*
 * A list of StudentSpaceEntity items with a status string.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class SpaceListEntity {
	public ArrayList<StudentSpaceEntity> list;
	public String status;
}
