/*
 * A ScrollView that passes each scroll-position change to one optional listener, giving the new
 * and old horizontal and vertical offsets in the same order the framework reports them.
 */
package com.belsatra.weixiao15748.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class RLScrollView extends ScrollView{

	private OnScrollListener scrollListener;
	
	public interface OnScrollListener {
		public void onScrolled(int l, int t, int oldl, int oldt);
	}
	
	public RLScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public RLScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public RLScrollView(Context context) {
		super(context);
	}

	/**
	 * Replaces any earlier listener; passing null turns notification off.
	 */
	public void setOnScrollListener(OnScrollListener l){
		scrollListener = l;
	}
	
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// The superclass runs first, so the listener sees the scroll change after the view's own
		// handling of it.
		super.onScrollChanged(l, t, oldl, oldt);
		if(scrollListener != null){
			scrollListener.onScrolled(l, t, oldl, oldt);
		}
	}
	
}
