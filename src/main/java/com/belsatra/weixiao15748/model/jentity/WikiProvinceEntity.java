package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

/**
 * Province name holding its list of city entries.
 */
public class WikiProvinceEntity {

	public String province;
	public ArrayList<WikiCitiesEntity> cities;
	
	public WikiProvinceEntity() {}
	
}
