package com.belsatra.weixiao15748.model.jentity;

/**
 * Filter option made of an int id and a display name.
 */
public class WikiFilterEntity {
	
	public int id;
	public String name;

	public WikiFilterEntity() {
		
	}

}
