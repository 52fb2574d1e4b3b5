package com.belsatra.weixiao15748.view.customview.charting.data;

import java.util.List;

/**
 * The x labels of a chart and the data sets drawn over them.
 */
public class ChartData<T extends DataSet<? extends Entry>> {

	private final List<String> xVals;
	private final List<T> dataSets;

	public ChartData(List<String> xVals, List<T> dataSets) {
		this.xVals = xVals;
		this.dataSets = dataSets;
	}

	public List<String> getXVals() {
		return xVals;
	}

	public List<T> getDataSets() {
		return dataSets;
	}
}
