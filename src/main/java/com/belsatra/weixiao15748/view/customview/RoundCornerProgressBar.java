package com.belsatra.weixiao15748.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A rounded progress bar: a rounded grey track with a rounded coloured bar whose width is
 * progress / max of the track. Sized once on its first layout (ProgressBarLayoutListener).
 */
public class RoundCornerProgressBar extends LinearLayout {

	LinearLayout backgroundLayout;
	int backgroundWidth;
	int backgroundHeight;

	private final View progressView;
	private int max = 100;
	private int progress;

	public RoundCornerProgressBar(Context context) {
		this(context, null);
	}

	public RoundCornerProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		backgroundLayout = new LinearLayout(context);
		progressView = new View(context);
		backgroundLayout.addView(progressView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT));
		addView(backgroundLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		backgroundLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ProgressBarLayoutListener(this));
	}

	public void setMax(int max) {
		this.max = max;
		drawProgress();
	}

	public void setProgress(int progress) {
		this.progress = progress;
		drawProgress();
	}

	float dp2px(float dp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}

	void drawBackground() {
		GradientDrawable track = new GradientDrawable();
		track.setColor(Color.rgb(230, 230, 230));
		track.setCornerRadius(backgroundHeight / 2f);
		backgroundLayout.setBackgroundDrawable(track);
	}

	void drawProgress() {
		GradientDrawable bar = new GradientDrawable();
		bar.setColor(Color.rgb(255, 168, 0));
		bar.setCornerRadius(backgroundHeight / 2f);
		progressView.setBackgroundDrawable(bar);
		float ratio = max > 0 ? Math.min(1f, Math.max(0f, (float) progress / max)) : 0f;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) progressView.getLayoutParams();
		lp.width = (int) (backgroundWidth * ratio);
		progressView.setLayoutParams(lp);
	}
}
