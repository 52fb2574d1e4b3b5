/*
 * Handler for any message that, after normal dispatch, sets RESULT_OK on the photos activity and
 * finishes it; SplashScreenActivity.onActivityResult then sees RESULT_OK and runs enterApp.
 */
package com.belsatra.weixiao15748.view.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

class ShowPhotosResultHandler extends Handler {
    final ShowPhotosActivity activity;

    ShowPhotosResultHandler(ShowPhotosActivity showPhotosActivity) {
        this.activity = showPhotosActivity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
