// Stand-in for the camera SDK's touch listener of CameraVideoView's GL view; the stand-in view has no
// gestures to handle, so touches are left to the view.
package com.qihoo.jiasdk;

import android.view.MotionEvent;
import android.view.View;

final class CameraTouchListener implements View.OnTouchListener {
    final CameraVideoView view;

    CameraTouchListener(CameraVideoView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
