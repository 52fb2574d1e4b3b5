package com.belsatra.weixiao15748.view.customview.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.belsatra.weixiao15748.view.customview.charting.components.XAxis;
import com.belsatra.weixiao15748.view.customview.charting.components.YAxis;
import com.belsatra.weixiao15748.view.customview.charting.data.ChartData;
import com.belsatra.weixiao15748.view.customview.charting.data.DataSet;
import com.belsatra.weixiao15748.view.customview.charting.data.Entry;

/**
 * A chart over the x labels of its data: the left value axis, the x labels, the axis line, an
 * optional grid background and grid lines, and the description; subclasses draw the data sets.
 * animateX reveals the data from left to right.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {

	private static final int Y_LABEL_COUNT = 5;

	protected T data;
	protected final RectF content = new RectF();
	protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	protected float phaseX = 1f;
	protected final float density;

	private final XAxis xAxis = new XAxis();
	private final YAxis axisLeft = new YAxis();
	private String description = "";
	private boolean drawGridBackground = true;
	private float yMin;
	private float yMax;

	public Chart(Context context) {
		this(context, null);
	}

	public Chart(Context context, AttributeSet attrs) {
		super(context, attrs);
		density = getResources().getDisplayMetrics().density;
	}

	public void setData(T data) {
		this.data = data;
		invalidate();
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDrawGridBackground(boolean drawGridBackground) {
		this.drawGridBackground = drawGridBackground;
	}

	public XAxis getXAxis() {
		return xAxis;
	}

	public YAxis getAxisLeft() {
		return axisLeft;
	}

	public void animateX(int durationMillis) {
		ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
		animator.setDuration(durationMillis);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				phaseX = (Float) animation.getAnimatedValue();
				invalidate();
			}
		});
		animator.start();
	}

	protected int xCount() {
		return data.getXVals().size();
	}

	/** The centre of x slot index. */
	protected float xPixel(int index) {
		return content.left + (index + 0.5f) * content.width() / Math.max(xCount(), 1);
	}

	protected float yPixel(float value) {
		float fraction = (value - yMin) / (yMax - yMin);
		return axisLeft.isInverted() ? content.top + fraction * content.height() : content.bottom - fraction * content.height();
	}

	/** Whether the animation has reached x slot index. */
	protected boolean revealed(int index) {
		return index < phaseX * xCount();
	}

	protected String valueText(Entry entry) {
		return entry.getData() != null ? String.valueOf(entry.getData()) : String.valueOf(entry.getVal());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (data == null || xCount() == 0)
			return;
		computeYRange();
		float textSize = 10 * density;
		paint.setTextSize(textSize);
		paint.setStyle(Paint.Style.FILL);
		float yLabelWidth = Math.max(paint.measureText(format(yMin)), paint.measureText(format(yMax))) + 6 * density;
		boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
		float xLabelHeight = textSize + 6 * density;
		content.set(getPaddingLeft() + yLabelWidth, getPaddingTop() + (xBottom ? textSize : xLabelHeight),
				getWidth() - getPaddingRight() - 8 * density, getHeight() - getPaddingBottom() - (xBottom ? xLabelHeight : textSize));
		if (content.width() <= 0 || content.height() <= 0)
			return;

		if (drawGridBackground) {
			paint.setColor(Color.rgb(240, 240, 240));
			canvas.drawRect(content, paint);
		}

		int lineColor = xAxis.getAxisLineColor();
		paint.setColor(lineColor);
		paint.setStrokeWidth(density);
		for (int i = 0; i < Y_LABEL_COUNT; i++) {
			if (i == Y_LABEL_COUNT - 1 && !axisLeft.isDrawTopYLabelEntry())
				continue;
			float value = yMin + (yMax - yMin) * i / (Y_LABEL_COUNT - 1);
			float y = yPixel(value);
			canvas.drawText(format(value), getPaddingLeft(), y + textSize / 3, paint);
		}
		for (int i = 0; i < xCount(); i++) {
			String label = data.getXVals().get(i);
			float x = xPixel(i) - paint.measureText(label) / 2;
			canvas.drawText(label, x, xBottom ? content.bottom + textSize + 3 * density : content.top - 6 * density, paint);
			if (xAxis.isDrawGridLines())
				canvas.drawLine(xPixel(i), content.top, xPixel(i), content.bottom, paint);
		}
		if (xAxis.isDrawAxisLine()) {
			float y = xBottom ? content.bottom : content.top;
			canvas.drawLine(content.left, y, content.right, y, paint);
		}
		if (description != null && description.length() > 0)
			canvas.drawText(description, content.right - paint.measureText(description), content.bottom - 3 * density, paint);

		canvas.save();
		canvas.clipRect(0, 0, getWidth(), getHeight());
		drawData(canvas);
		canvas.restore();
	}

	protected abstract void drawData(Canvas canvas);

	private void computeYRange() {
		float min = Float.MAX_VALUE;
		float max = -Float.MAX_VALUE;
		for (DataSet<? extends Entry> set : data.getDataSets()) {
			for (Entry entry : set.getEntries()) {
				min = Math.min(min, entry.getVal());
				max = Math.max(max, entry.getVal());
			}
		}
		if (min > max) {
			min = 0;
			max = 1;
		}
		yMin = axisLeft.getAxisMinValue() != null ? axisLeft.getAxisMinValue() : min;
		yMax = axisLeft.getAxisMaxValue() != null ? axisLeft.getAxisMaxValue() : max;
		if (yMax <= yMin)
			yMax = yMin + 1;
	}

	private static String format(float value) {
		return value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
	}
}
