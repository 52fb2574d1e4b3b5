/*
 * Chart options: the x and y axis ranges and a title.
 */
package com.belsatra.weixiao15748.model.jentity;

public class ChartOptionEntity {
	public ChartRangeEntity x;
	public ChartRangeEntity y;
	public String title;
}
