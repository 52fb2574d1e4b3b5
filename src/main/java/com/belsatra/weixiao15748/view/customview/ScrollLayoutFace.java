package com.belsatra.weixiao15748.view.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The smiley panel's pager: a ScrollLayout whose pages are smiley grids.
 */
public class ScrollLayoutFace extends ScrollLayout {

	public interface ScrollListener extends OnScreenChangeListener {
	}

	public ScrollLayoutFace(Context context) {
		super(context);
	}

	public ScrollLayoutFace(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
