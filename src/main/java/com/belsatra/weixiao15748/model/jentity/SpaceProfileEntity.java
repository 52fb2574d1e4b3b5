/*
 * Space profile values: int space and trial, booleans classes and school, a url and a number.
 */
package com.belsatra.weixiao15748.model.jentity;

public class SpaceProfileEntity {
	public int space;
    public boolean classes;
    public boolean school;
	public int trial;
	public String url;
	public long number;
}
