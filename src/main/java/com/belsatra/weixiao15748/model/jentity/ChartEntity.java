/*
 * Turns a list of string chart points into LineData for the app's charting view. The result is
 * built on the first request and cached in lineData.
 */
package com.belsatra.weixiao15748.model.jentity;

import android.graphics.Color;

import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.view.customview.charting.data.Entry;
import com.belsatra.weixiao15748.view.customview.charting.data.LineData;
import com.belsatra.weixiao15748.view.customview.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartEntity {
	public ChartOptionEntity options;
	public List<ChartPointEntity> data;
	private LineData lineData;
	
	/**
	 * The first call builds the chart data and later calls return the cached object, so changes to
	 * data after that call are not shown. data must be set beforehand.
	 */
	public LineData getLineData() {
		if(lineData == null) {
			ArrayList<String> xVals = new ArrayList<String>();
			ArrayList<Entry> yVals1 = new ArrayList<Entry>();
			for (int i = 0; i < data.size(); i++) {
				xVals.add(data.get(i).x);
				// Each point's y is parsed as a float, so a non-numeric y throws
				// NumberFormatException. The third argument is level, or y when level is empty.
				// For example, the point at i=2 {x:"Mar", y:"12.5", level:""} gives Entry(12.5, 2,
				// "12.5").
				yVals1.add(new Entry(Float.valueOf(data.get(i).y), i, (StringUtils.isEmpty(data.get(i).level) ? data.get(i).y : data.get(i).level)));
			}
			ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
			// A single data set labelled "1" with thin white lines, circles and value text, and a
			// black highlight.
			LineDataSet set1 = new LineDataSet(yVals1, "1");
			set1.setLineWidth(1f);
			set1.setCircleSize(2f);
			set1.setCircleColor(Color.WHITE);
			set1.setHighLightColor(Color.rgb(0, 0, 0));
			set1.setColor(Color.rgb(255, 255, 255));
			set1.setDrawValues(true);
			set1.setValueTextSize(10f);
			set1.setValueTextColor(Color.rgb(255, 255, 255));
			dataSets.add(set1);
			lineData = new LineData(xVals, dataSets);
		}
		return lineData;
	}
}
