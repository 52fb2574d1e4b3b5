/*
 * ViewPager whose touch interception catches IllegalArgumentException and
 * ArrayIndexOutOfBoundsException from the superclass, logs them, and reports the event as not
 * intercepted.
 */
package com.belsatra.weixiao15748.view.customview.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {

	private static final String TAG = "HackyViewPager";

	public HackyViewPager(Context context) {
		super(context);
	}

	public HackyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// 忽略父类拦截触摸事件时抛出的异常
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Starts false so that when the superclass throws, the event is not intercepted and child
		// views still receive it.
		boolean result = false;
		try {
			result = super.onInterceptTouchEvent(event);
		} catch (IllegalArgumentException e1) {
			Log.e(TAG, "hacky viewpager error1");
		} catch (ArrayIndexOutOfBoundsException e2) {
			Log.e(TAG, "hacky viewpager error2");
		}
		return result;
	}

}
