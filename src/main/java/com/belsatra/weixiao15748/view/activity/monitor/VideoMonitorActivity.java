/*
 * Plays a video stream full screen from the "url" extra. onCreate finds the views and attaches the
 * prepared, error and completion listeners. onStart sets the URI and starts playback, onPause and
 * onResume pause and resume it, and onDestroy stops it. The package-visible loadingLayout is
 * shared with the listeners, which hide it once the stream is ready or has failed.
 */
package com.belsatra.weixiao15748.view.activity.monitor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class VideoMonitorActivity extends BaseActivity {

	private VideoView videoView;
	private boolean isPrepared;
	private String videoUrl;

	RelativeLayout loadingLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}

	private void initViews() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_video_monitor);
		ToastUtils.showShortCustomText("视频消耗流量较大，建议在wifi下观看");

		loadingLayout = (RelativeLayout)this.findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.VISIBLE);
		videoView = (VideoView)this.findViewById(R.id.video_view);

		Intent intent = getIntent();
		videoUrl = intent.getStringExtra("url");

		setListeners();
	}

	private void setListeners() {
		videoView.setOnPreparedListener(new VideoPreparedListener(this));
		videoView.setOnErrorListener(new VideoErrorListener(this));
		videoView.setOnCompletionListener(new VideoCompletionListener(this));
	}

	@Override
	protected void onStart() {
		// onStart runs again on every return from the stopped state. Setting the URI again each
		// time makes playback restart from the beginning of the stream.
		videoView.setVideoURI(Uri.parse(videoUrl));
		videoView.requestFocus();
		videoView.start();
		super.onStart();
	}

	@Override
	protected void onPause() {
		videoView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		videoView.resume();
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Clearing loadingLayout first makes the prepared and error listeners skip their UI work
		// if a callback arrives after destruction.
		loadingLayout = null;
		videoView.stopPlayback();
		super.onDestroy();
	}

}
