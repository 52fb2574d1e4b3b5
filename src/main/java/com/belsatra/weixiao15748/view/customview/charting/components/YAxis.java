package com.belsatra.weixiao15748.view.customview.charting.components;

/**
 * The left value axis. Without a set maximum or minimum the range follows the data.
 */
public class YAxis {

	private Float axisMaxValue;
	private Float axisMinValue;
	private boolean inverted;
	private boolean drawTopYLabelEntry = true;

	public Float getAxisMaxValue() {
		return axisMaxValue;
	}

	public void setAxisMaxValue(float max) {
		this.axisMaxValue = max;
	}

	public Float getAxisMinValue() {
		return axisMinValue;
	}

	public void setAxisMinValue(float min) {
		this.axisMinValue = min;
	}

	/** Inverted puts the maximum at the bottom. */
	public boolean isInverted() {
		return inverted;
	}

	public void setInverted(boolean inverted) {
		this.inverted = inverted;
	}

	public boolean isDrawTopYLabelEntry() {
		return drawTopYLabelEntry;
	}

	public void setDrawTopYLabelEntry(boolean drawTopYLabelEntry) {
		this.drawTopYLabelEntry = drawTopYLabelEntry;
	}
}
