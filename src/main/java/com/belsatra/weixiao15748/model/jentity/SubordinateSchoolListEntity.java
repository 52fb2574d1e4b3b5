/*
 * A module name with a list of SubordinateSchoolEntity groups.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class SubordinateSchoolListEntity {

	public String module;
	public ArrayList<SubordinateSchoolEntity> schools;
}
