package com.belsatra.weixiao15748.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A horizontally paged container: each child is one full-width page, a swipe or fling snaps to
 * the next or previous page, and the listener is told the page shown.
 */
public class ScrollLayout extends ViewGroup {

	public interface OnScreenChangeListener {
		void onScreenChanged(int whichScreen);
	}

	private static final int SNAP_VELOCITY = 600;

	private final Scroller scroller;
	private final int touchSlop;
	private VelocityTracker velocityTracker;
	private OnScreenChangeListener pageListener;
	private int pageCount = -1;
	private int currentScreen;
	private float lastX;
	private float downX;
	private boolean dragging;

	public ScrollLayout(Context context) {
		this(context, null);
	}

	public ScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/** The number of pages to page through; by default every child is a page. */
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public void setPageListener(OnScreenChangeListener listener) {
		this.pageListener = listener;
	}

	private int lastPage() {
		int count = pageCount < 0 ? getChildCount() : Math.min(pageCount, getChildCount());
		return Math.max(count - 1, 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != GONE)
				child.layout(i * width, 0, (i + 1) * width, b - t);
		}
		scrollTo(currentScreen * width, 0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX = ev.getX();
			dragging = !scroller.isFinished();
			break;
		case MotionEvent.ACTION_MOVE:
			if (Math.abs(ev.getX() - downX) > touchSlop)
				dragging = true;
			break;
		default:
			dragging = false;
			break;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (velocityTracker == null)
			velocityTracker = VelocityTracker.obtain();
		velocityTracker.addMovement(ev);
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (!scroller.isFinished())
				scroller.abortAnimation();
			lastX = ev.getX();
			break;
		case MotionEvent.ACTION_MOVE:
			scrollBy((int) (lastX - ev.getX()), 0);
			lastX = ev.getX();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			velocityTracker.computeCurrentVelocity(1000);
			float velocityX = velocityTracker.getXVelocity();
			if (velocityX > SNAP_VELOCITY && currentScreen > 0) {
				snapToScreen(currentScreen - 1);
			} else if (velocityX < -SNAP_VELOCITY && currentScreen < lastPage()) {
				snapToScreen(currentScreen + 1);
			} else {
				int width = Math.max(getWidth(), 1);
				snapToScreen((getScrollX() + width / 2) / width);
			}
			velocityTracker.recycle();
			velocityTracker = null;
			break;
		}
		return true;
	}

	private void snapToScreen(int whichScreen) {
		whichScreen = Math.max(0, Math.min(whichScreen, lastPage()));
		int delta = whichScreen * getWidth() - getScrollX();
		scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta));
		invalidate();
		if (whichScreen != currentScreen) {
			currentScreen = whichScreen;
			if (pageListener != null)
				pageListener.onScreenChanged(whichScreen);
		}
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		}
	}
}
