package com.belsatra.weixiao15748.view.customview.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

	private float barSpacePercent = 15f;

	public BarDataSet(List<BarEntry> entries, String label) {
		super(entries, label);
	}

	/** The share of each x slot left empty beside its bar, in percent. */
	public float getBarSpacePercent() {
		return barSpacePercent;
	}

	public void setBarSpacePercent(float barSpacePercent) {
		this.barSpacePercent = barSpacePercent;
	}
}
