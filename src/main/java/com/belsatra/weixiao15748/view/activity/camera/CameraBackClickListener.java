/*
 * Closes the camera screen when the go-back tip's button is tapped.
 */
package com.belsatra.weixiao15748.view.activity.camera;

import android.view.View;

class CameraBackClickListener implements View.OnClickListener {
    final CameraActivity activity;

    CameraBackClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
