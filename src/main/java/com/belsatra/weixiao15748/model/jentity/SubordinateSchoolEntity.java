/*
 * A named, typed group holding a list of OtherSchoolEntity.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class SubordinateSchoolEntity {

	public String name;
	public String type;
	public ArrayList<OtherSchoolEntity> list;
}
