/*
 * Routes taps on the camera screen's views to the owning CameraActivity by view id: toggling the
 * list, switching camera, showing the list instead of the player, or closing the screen.
 */
package com.belsatra.weixiao15748.view.activity.camera;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.stats.StatisticsManager;

/**
 * 点击响应函数接口
 * 
 */
class CameraClickListener implements android.view.View.OnClickListener {

	final CameraActivity activity;

	CameraClickListener(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		final int viewId = view.getId();
		switch (viewId) {
		case R.id.fl_play:
			activity.toggleListVisibility();
			break;

		case R.id.iv_left:
			activity.selectNextCamera();
			break;

		case R.id.iv_right:
			activity.selectPreviousCamera();
			break;

		case R.id.tv_list:
			// Reports a statistics event, then shows the camera list in place of the player
			// layout.
			StatisticsManager.getInstance().report(28001);
			activity.cameraListView.setVisibility(View.VISIBLE);
			activity.playLayout.setVisibility(View.GONE);
			break;

		// Three back controls share one exit path; ids not listed here are ignored.
		case R.id.rl_back:
		case R.id.rl_tip_back:
		case R.id.rl_loading_back:
			activity.finish();
			break;
		}
	}
}
