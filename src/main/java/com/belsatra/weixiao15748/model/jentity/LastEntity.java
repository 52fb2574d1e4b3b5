/*
 * Pairs an id with a numeric last marker.
 */
package com.belsatra.weixiao15748.model.jentity;

public class LastEntity {
	public long id;
	public long last;
}
