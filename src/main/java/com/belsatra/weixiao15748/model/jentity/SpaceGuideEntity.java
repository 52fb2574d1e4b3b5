/*
 * Holds a single note string.
 */
package com.belsatra.weixiao15748.model.jentity;

public class SpaceGuideEntity {
	public String note;
}
