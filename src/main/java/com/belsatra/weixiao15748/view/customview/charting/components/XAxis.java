package com.belsatra.weixiao15748.view.customview.charting.components;

import android.graphics.Color;

public class XAxis {

	public enum XAxisPosition {
		TOP, BOTTOM
	}

	private XAxisPosition position = XAxisPosition.TOP;
	private boolean drawGridLines = true;
	private boolean drawAxisLine = true;
	private int axisLineColor = Color.GRAY;

	public XAxisPosition getPosition() {
		return position;
	}

	public void setPosition(XAxisPosition position) {
		this.position = position;
	}

	public boolean isDrawGridLines() {
		return drawGridLines;
	}

	public void setDrawGridLines(boolean drawGridLines) {
		this.drawGridLines = drawGridLines;
	}

	public boolean isDrawAxisLine() {
		return drawAxisLine;
	}

	public void setDrawAxisLine(boolean drawAxisLine) {
		this.drawAxisLine = drawAxisLine;
	}

	public int getAxisLineColor() {
		return axisLineColor;
	}

	public void setAxisLineColor(int axisLineColor) {
		this.axisLineColor = axisLineColor;
	}
}
