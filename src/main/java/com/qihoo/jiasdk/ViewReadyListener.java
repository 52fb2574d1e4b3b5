/*
 * Marks a CameraVideoView as ready by setting its viewReady flag when the GL video view reports
 * that it is ready.
 */
package com.qihoo.jiasdk;

import com.qihoo.jia.play.oper.GL2VideoView;

final class ViewReadyListener
		implements GL2VideoView.StatusChangeListener {

	final CameraVideoView view;

	ViewReadyListener(CameraVideoView view) {
		this.view = view;
	}

	@Override
	public final void onViewIsReady() {
		this.view.viewReady = true;
	}
}
