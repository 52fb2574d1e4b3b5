/*
 * Holds check-in state as integer flags for school, card and authority; ExploreModuleEntity nests
 * it as its state field.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class CheckInStatusEntity implements Serializable {
	public int school;
	public int card;
	public int authority;//0为普通老师，1为班主任
}
