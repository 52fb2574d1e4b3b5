/*
 * One chart point. x, y and the optional level are all strings, and y must hold a number for
 * ChartEntity to parse it.
 */
package com.belsatra.weixiao15748.model.jentity;

public class ChartPointEntity {
	public String x;
	public String y;
	public String level;
}
