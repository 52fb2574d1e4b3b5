/*
 * Runs after the progress bar's background layout is laid out. It unregisters itself, reads the
 * layout's size into the progress bar, forces the layout height to that value and then draws the
 * background and the progress. The drawing needs the laid-out size, which is why it waits for a
 * global layout pass.
 */
package com.belsatra.weixiao15748.view.customview;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class ProgressBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final RoundCornerProgressBar progressBar;
	
	ProgressBarLayoutListener(RoundCornerProgressBar progressBar) {
		this.progressBar = progressBar;
	}
	
	@Override
	public void onGlobalLayout() {

		// Removing itself first keeps it from running on each later layout, including the one set
		// off by setLayoutParams below; the removal method was renamed at API 16.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			progressBar.backgroundLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		} else {
			progressBar.backgroundLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		}

		int height = 0;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			progressBar.backgroundWidth = progressBar.backgroundLayout.getMeasuredWidth();
			height = progressBar.backgroundLayout.getMeasuredHeight();
		} else {
			progressBar.backgroundWidth = progressBar.backgroundLayout.getWidth();
			height = progressBar.backgroundLayout.getHeight();
		}

		// A height of zero falls back to 30 dp converted by dp2px.
		progressBar.backgroundHeight = (height == 0) ? (int) progressBar.dp2px(30.0F) : height;

		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) progressBar.backgroundLayout.getLayoutParams();
		layoutParams.height = progressBar.backgroundHeight;
		progressBar.backgroundLayout.setLayoutParams(layoutParams);

		// The background is drawn before the progress, and both only once the size is known.
		progressBar.drawBackground();
		progressBar.drawProgress();
		
	}
	  
}
