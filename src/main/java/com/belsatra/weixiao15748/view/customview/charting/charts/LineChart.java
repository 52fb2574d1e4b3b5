package com.belsatra.weixiao15748.view.customview.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.belsatra.weixiao15748.view.customview.charting.data.Entry;
import com.belsatra.weixiao15748.view.customview.charting.data.LineData;
import com.belsatra.weixiao15748.view.customview.charting.data.LineDataSet;

/**
 * Draws each data set as a line through its points, with a circle on every point and the point's
 * label above it.
 */
public class LineChart extends Chart<LineData> {

	public LineChart(Context context) {
		super(context);
	}

	public LineChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void drawData(Canvas canvas) {
		for (LineDataSet set : data.getDataSets()) {
			Entry previous = null;
			for (Entry entry : set.getEntries()) {
				if (!revealed(entry.getXIndex()))
					break;
				float x = xPixel(entry.getXIndex());
				float y = yPixel(entry.getVal());
				if (previous != null) {
					paint.setColor(set.getColor());
					paint.setStrokeWidth(set.getLineWidth() * density);
					canvas.drawLine(xPixel(previous.getXIndex()), yPixel(previous.getVal()), x, y, paint);
				}
				previous = entry;
			}
			for (Entry entry : set.getEntries()) {
				if (!revealed(entry.getXIndex()))
					break;
				float x = xPixel(entry.getXIndex());
				float y = yPixel(entry.getVal());
				paint.setStyle(Paint.Style.FILL);
				paint.setColor(set.getCircleColor());
				canvas.drawCircle(x, y, set.getCircleSize() * density, paint);
				if (set.isDrawValues()) {
					paint.setColor(set.getValueTextColor());
					paint.setTextSize(set.getValueTextSize() * density);
					String text = valueText(entry);
					canvas.drawText(text, x - paint.measureText(text) / 2, y - set.getCircleSize() * density - 3 * density, paint);
				}
			}
		}
	}
}
