/*
 * Carries one tab label in a mutable public name field.
 */
package com.belsatra.weixiao15748.model.jentity;

public class TabNameEntity {

	public String name;
	

	public TabNameEntity() {
	}
	
}
