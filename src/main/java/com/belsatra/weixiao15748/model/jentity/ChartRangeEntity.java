/*
 * Upper and lower float bounds for one chart axis.
 */
package com.belsatra.weixiao15748.model.jentity;

public class ChartRangeEntity {
	public float max;
	public float min;
}
