/*
 * Data for one body-measurement chart: title, unit, y-axis bounds and its points.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.List;

/**
 * 体测图表实体类
 */
public class BodyChartEntity {
	public String title;
	public String unit; //单位，如cm、kg等
	public float max; //y轴最大值
	public float min; //y轴最小值
	public List<ChartPointEntity> data;
}
