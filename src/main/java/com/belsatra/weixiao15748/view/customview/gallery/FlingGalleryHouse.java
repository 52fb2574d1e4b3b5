package com.belsatra.weixiao15748.view.customview.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.belsatra.weixiao15748.view.customview.ScrollLayout;

/**
 * A flingable gallery of pages whose paging by touch can be switched off.
 */
public class FlingGalleryHouse extends ScrollLayout {

	private boolean canTouch = true;

	public FlingGalleryHouse(Context context) {
		super(context);
	}

	public FlingGalleryHouse(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCanTouch(boolean canTouch) {
		this.canTouch = canTouch;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return canTouch && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return canTouch && super.onTouchEvent(ev);
	}
}
