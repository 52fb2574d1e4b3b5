/*
 * Hosts a full-size GL2VideoView with a logo image pinned to the bottom-right corner, and scales
 * the logo to the view's size. The constructor builds both children, and the lifecycle methods
 * pass pause and resume on to the video view. onDestroy drops both child references, so onPause,
 * onResume and onSizeChanged need to run before it.
 */
package com.qihoo.jiasdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.qihoo.jia.play.oper.GL2VideoView;
import com.qihoo.jiasdk.util.LogUtil;
import com.qihoo.sdk.report.QHStatAgent;

import java.io.IOException;

public class CameraVideoView extends RelativeLayout{

	private GL2VideoView videoView;
	private int logoWidth,logoHeight;
	private View logoView;
	private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	boolean viewReady;

	public CameraVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		textPaint.setColor(Color.RED);
		textPaint.setTextSize(100);

		// The video view is added before the logo, and RelativeLayout draws later children on top,
		// so the logo stays visible over the video.
		videoView = new GL2VideoView(context, null);
		videoView.setStatusChangeListener(new ViewReadyListener(this));
		RelativeLayout.LayoutParams layoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		addView(videoView, layoutParams);
		videoView.setTouchListener(new CameraTouchListener(this));
		videoView.addListener(false);
		try {
			BitmapDrawable d = new BitmapDrawable(getResources(),
					getResources().getAssets().open("logo.png"));
			logoView = new View(context);
			logoView.setBackgroundDrawable(d);
			logoWidth = d.getBitmap().getWidth();
			logoHeight = d.getBitmap().getHeight();
			RelativeLayout.LayoutParams logoParams = new LayoutParams(
					logoWidth, logoHeight);
			logoParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			logoParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			logoParams.rightMargin = 10;
			logoParams.bottomMargin = 10;
			addView(logoView, logoParams);
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException("Cannot find logo!");
		}
	}

	public GL2VideoView getGlVideoView() {
		return videoView;
	}

	public boolean isViewReady() {
		return viewReady;
	}

	public void onDestroy() {
		videoView = null ;
		logoView = null;
	}

	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	public void onPause() {
		videoView.onPause();
		LogUtil.logDebug("onPause:");
	}

	public void onResume() {
		videoView.onResume();
		QHStatAgent.onEvent(this.getContext(), "1101");
		LogUtil.logDebug("onResume:");
	}

	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Scales the logo's pixel size against a 1280 by 728 reference. For example, w=640 with a
		// 200 px wide logo gives 640/1280*200 = 100, and h=364 with a 100 px tall logo gives
		// 364/728*100 = 50.
		int width = (int) (w / 1280.0 * logoWidth);
		int height = (int) (h / 728.0 * logoHeight);
		RelativeLayout.LayoutParams layoutParams = (LayoutParams) logoView
				.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;
		super.onSizeChanged(w, h, oldw, oldh);
	}

}
