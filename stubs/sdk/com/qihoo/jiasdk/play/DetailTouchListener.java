// Stand-in for the camera SDK's listener that attaches a live player to its video view once the GL view is ready.
package com.qihoo.jiasdk.play;

import com.qihoo.jia.play.oper.GL2VideoView;
import com.qihoo.jiasdk.CameraVideoView;

final class DetailTouchListener implements GL2VideoView.StatusChangeListener {
    final CameraPlayer player;
    final CameraVideoView view;

    DetailTouchListener(CameraPlayer player, CameraVideoView view) {
        this.player = player;
        this.view = view;
    }

    @Override
    public void onViewIsReady() {
        player.mRealTimeManager.setVideoView(view.getGlVideoView());
    }
}
