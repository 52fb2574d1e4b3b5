// Stand-in for the camera SDK's listener that attaches a record player to its video view once the GL view is ready.
package com.qihoo.jiasdk.play;

import com.qihoo.jia.play.oper.GL2VideoView;
import com.qihoo.jiasdk.CameraVideoView;

final class RecordTouchListener implements GL2VideoView.StatusChangeListener {
    final CameraRecordPlayer player;
    final CameraVideoView view;

    RecordTouchListener(CameraRecordPlayer player, CameraVideoView view) {
        this.player = player;
        this.view = view;
    }

    @Override
    public void onViewIsReady() {
        player.mRecordManager.setVideoView(view.getGlVideoView());
    }
}
