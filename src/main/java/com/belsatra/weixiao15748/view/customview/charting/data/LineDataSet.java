package com.belsatra.weixiao15748.view.customview.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {

	private float lineWidth = 1f;
	private float circleSize = 4f;
	private int circleColor = Color.rgb(140, 234, 255);

	public LineDataSet(List<Entry> entries, String label) {
		super(entries, label);
	}

	/** In dp. */
	public float getLineWidth() {
		return lineWidth;
	}

	public void setLineWidth(float lineWidth) {
		this.lineWidth = lineWidth;
	}

	/** Radius of the point circles, in dp. */
	public float getCircleSize() {
		return circleSize;
	}

	public void setCircleSize(float circleSize) {
		this.circleSize = circleSize;
	}

	public int getCircleColor() {
		return circleColor;
	}

	public void setCircleColor(int circleColor) {
		this.circleColor = circleColor;
	}
}
