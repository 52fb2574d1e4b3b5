package com.belsatra.weixiao15748.view.customview.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.belsatra.weixiao15748.view.customview.charting.data.BarData;
import com.belsatra.weixiao15748.view.customview.charting.data.BarDataSet;
import com.belsatra.weixiao15748.view.customview.charting.data.BarEntry;

/**
 * Draws each entry as a bar in its x slot, from the bottom of the value range up to its value
 * (down, when the axis is inverted), with its label above the bar.
 */
public class BarChart extends Chart<BarData> {

	public BarChart(Context context) {
		super(context);
	}

	public BarChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void drawData(Canvas canvas) {
		float slot = content.width() / Math.max(xCount(), 1);
		for (BarDataSet set : data.getDataSets()) {
			float half = slot * (1 - set.getBarSpacePercent() / 100f) / 2;
			for (BarEntry entry : set.getEntries()) {
				if (!revealed(entry.getXIndex()))
					break;
				float x = xPixel(entry.getXIndex());
				float y = yPixel(entry.getVal());
				float base = getAxisLeft().isInverted() ? content.top : content.bottom;
				paint.setStyle(Paint.Style.FILL);
				paint.setColor(set.getColor());
				canvas.drawRect(x - half, Math.min(y, base), x + half, Math.max(y, base), paint);
				if (set.isDrawValues()) {
					paint.setColor(set.getValueTextColor());
					paint.setTextSize(set.getValueTextSize() * density);
					String text = valueText(entry);
					canvas.drawText(text, x - paint.measureText(text) / 2, Math.min(y, base) - 3 * density, paint);
				}
			}
		}
	}
}
