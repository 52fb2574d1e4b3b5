/*
 * A rank with its direction and size of change, all strings; the equal, rise and decline constants
 * hold the three ord codes so ord can be compared against a named constant.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class ExamRankEntity implements Serializable {
	public static final String equal = "eq";
	public static final String rise = "gt";
	public static final String decline = "lt";
	public String val;//名次
	public String ord;//值“gt”、“eq”或“lt”
	public String grd;//名次变化量
}
