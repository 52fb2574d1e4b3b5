package com.belsatra.weixiao15748.view.customview.charting.data;

import android.graphics.Color;

import java.util.List;

/**
 * The entries of one line or bar series and how they are drawn.
 */
public class DataSet<T extends Entry> {

	private final List<T> entries;
	private final String label;
	private int color = Color.rgb(140, 234, 255);
	private int highLightColor = Color.BLACK;
	private boolean drawValues = true;
	private float valueTextSize = 10f;
	private int valueTextColor = Color.BLACK;

	public DataSet(List<T> entries, String label) {
		this.entries = entries;
		this.label = label;
	}

	public List<T> getEntries() {
		return entries;
	}

	public String getLabel() {
		return label;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public int getHighLightColor() {
		return highLightColor;
	}

	public void setHighLightColor(int highLightColor) {
		this.highLightColor = highLightColor;
	}

	public boolean isDrawValues() {
		return drawValues;
	}

	public void setDrawValues(boolean drawValues) {
		this.drawValues = drawValues;
	}

	/** In dp. */
	public float getValueTextSize() {
		return valueTextSize;
	}

	public void setValueTextSize(float valueTextSize) {
		this.valueTextSize = valueTextSize;
	}

	public int getValueTextColor() {
		return valueTextColor;
	}

	public void setValueTextColor(int valueTextColor) {
		this.valueTextColor = valueTextColor;
	}
}
