/*
 * A class type as a pair of an integer key and a string value.
 */
package com.belsatra.weixiao15748.model.jentity;

public class ClassTypeEntity {
	public int key;
	public String value;
}
