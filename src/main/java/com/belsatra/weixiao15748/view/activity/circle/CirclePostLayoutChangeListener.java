package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

/**
 * Shows the face bar while the soft keyboard is up (the layout bottom rises by more than a third
 * of the screen) and hides it again when the keyboard goes, unless the face panel is open.
 */
class CirclePostLayoutChangeListener implements View.OnLayoutChangeListener {
    final CirclePostActivity activity;

    CirclePostLayoutChangeListener(CirclePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > activity.thirdScreenHeight) {
            activity.faceLayout.setVisibility(View.VISIBLE);
        } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > activity.thirdScreenHeight
                && activity.findViewById(com.belsatra.weixiao15748.R.id.faceview).getVisibility() != View.VISIBLE) {
            activity.faceLayout.setVisibility(View.GONE);
        }
    }
}
