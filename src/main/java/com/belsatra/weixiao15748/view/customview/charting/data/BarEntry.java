package com.belsatra.weixiao15748.view.customview.charting.data;

public class BarEntry extends Entry {

	public BarEntry(float val, int xIndex, Object data) {
		super(val, xIndex, data);
	}
}
