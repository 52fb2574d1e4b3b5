/*
 * Turns an adapter row choice into a camera switch by copying the chosen entry's serial and title
 * into CameraActivity.
 */
package com.belsatra.weixiao15748.view.activity.camera;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.CameraEntity;

/**
 * 重新选择摄像头，并开始播放
 */
class CameraSelectCallback implements ResultCallback {
    final CameraActivity activity;

    CameraSelectCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object item) {
        CameraEntity entity = (CameraEntity) item;
        activity.currentSn = entity.sn;
        activity.currentTitle = entity.title;
        // resetPlayback then fetches status for the new serial; the old token stays in place until
        // a new one is supplied.
        activity.resetPlayback();
    }
}
