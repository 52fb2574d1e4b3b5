package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

/**
 * Serializable city entry with a name and an int rid.
 */
public class WikiCitiesEntity implements Serializable {

	public String name;
	public int rid;
	
	public WikiCitiesEntity() {}
	
}
