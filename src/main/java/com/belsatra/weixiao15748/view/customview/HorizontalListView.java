package com.belsatra.weixiao15748.view.customview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;

/**
 * A horizontally scrolling list: the adapter's views are laid out left to right, only the ones
 * on screen are kept as children, and a drag or fling scrolls the strip
 * (HorizontalListGestureListener); item clicks go to the AdapterView listeners.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	ListAdapter adapter;
	int leftViewIndex = -1;
	int nextX;
	boolean dataChanged = false;
	OnItemClickListener onItemClickListener;
	OnItemSelectedListener onItemSelectedListener;
	OnItemLongClickListener onItemLongClickListener;

	private int rightViewIndex = 0;
	private int currentX;
	private int maxX = Integer.MAX_VALUE;
	private int displayOffset = 0;
	private final Scroller scroller;
	private final GestureDetector gesture;
	private final LinkedList<View> removedViews = new LinkedList<View>();
	private final DataSetObserver dataObserver = new HorizontalListObserver(this);

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		gesture = new GestureDetector(context, new HorizontalListGestureListener(this));
	}

	@Override
	public void setOnItemClickListener(OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	@Override
	public void setOnItemLongClickListener(OnItemLongClickListener listener) {
		onItemLongClickListener = listener;
	}

	@Override
	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		onItemSelectedListener = listener;
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null)
			this.adapter.unregisterDataSetObserver(dataObserver);
		this.adapter = adapter;
		if (adapter != null)
			adapter.registerDataSetObserver(dataObserver);
		reset();
	}

	synchronized void reset() {
		leftViewIndex = -1;
		rightViewIndex = 0;
		displayOffset = 0;
		currentX = 0;
		nextX = 0;
		maxX = Integer.MAX_VALUE;
		removeAllViewsInLayout();
		requestLayout();
	}

	private void addAndMeasureChild(View child, int viewPos) {
		LayoutParams params = child.getLayoutParams();
		if (params == null)
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		addViewInLayout(child, viewPos, params, true);
		child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null)
			return;
		if (dataChanged) {
			int oldCurrentX = currentX;
			reset();
			nextX = oldCurrentX;
			dataChanged = false;
		}
		if (scroller.computeScrollOffset())
			nextX = scroller.getCurrX();
		if (nextX <= 0) {
			nextX = 0;
			scroller.forceFinished(true);
		}
		if (nextX >= maxX) {
			nextX = maxX;
			scroller.forceFinished(true);
		}
		int dx = currentX - nextX;

		// Drop children that left the screen, then fill the gaps on both sides.
		View child = getChildAt(0);
		while (child != null && child.getRight() + dx <= 0) {
			displayOffset += child.getMeasuredWidth();
			removedViews.offer(child);
			removeViewInLayout(child);
			leftViewIndex++;
			child = getChildAt(0);
		}
		child = getChildAt(getChildCount() - 1);
		while (child != null && child.getLeft() + dx >= getWidth()) {
			removedViews.offer(child);
			removeViewInLayout(child);
			rightViewIndex--;
			child = getChildAt(getChildCount() - 1);
		}

		child = getChildAt(getChildCount() - 1);
		int rightEdge = child != null ? child.getRight() : 0;
		while (rightEdge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
			View view = adapter.getView(rightViewIndex, removedViews.poll(), this);
			addAndMeasureChild(view, -1);
			rightEdge += view.getMeasuredWidth();
			if (rightViewIndex == adapter.getCount() - 1)
				maxX = Math.max(currentX + rightEdge - getWidth(), 0);
			rightViewIndex++;
		}
		child = getChildAt(0);
		int leftEdge = child != null ? child.getLeft() : 0;
		while (leftEdge + dx > 0 && leftViewIndex >= 0) {
			View view = adapter.getView(leftViewIndex, removedViews.poll(), this);
			addAndMeasureChild(view, 0);
			leftEdge -= view.getMeasuredWidth();
			leftViewIndex--;
			displayOffset -= view.getMeasuredWidth();
		}

		if (getChildCount() > 0) {
			displayOffset += dx;
			int childLeft = displayOffset;
			for (int i = 0; i < getChildCount(); i++) {
				View c = getChildAt(i);
				int width = c.getMeasuredWidth();
				c.layout(childLeft, 0, childLeft + width, c.getMeasuredHeight());
				childLeft += width;
			}
		}
		currentX = nextX;

		if (!scroller.isFinished())
			post(new RequestLayoutRunnable(this));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean handled = super.dispatchTouchEvent(ev);
		handled |= gesture.onTouchEvent(ev);
		return handled;
	}

	boolean handleFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		synchronized (this) {
			scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
		}
		requestLayout();
		return true;
	}

	boolean handleDown(MotionEvent e) {
		scroller.forceFinished(true);
		return true;
	}
}
