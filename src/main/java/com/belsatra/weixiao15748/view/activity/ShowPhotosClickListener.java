/*
 * Click handler on the photos screen that clears the show-photos flag for the current feature mode
 * and then asks the activity's delay handler for a message.
 */
package com.belsatra.weixiao15748.view.activity;

import android.view.View;

import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.model.dao.UserSession;

class ShowPhotosClickListener implements View.OnClickListener {
    final ShowPhotosActivity activity;

    ShowPhotosClickListener(ShowPhotosActivity showPhotosActivity) {
        this.activity = showPhotosActivity;
    }

    @Override
    public void onClick(View v) {
        // This chooses the same flag that SplashScreenActivity.shouldShowPhotos reads, so once it
        // is cleared the photos screen is not shown again in this mode.
        if (ClassManager.getInstance().isFeatureEnabled()) {
            UserSession.getInstance().setShowFeaturePhotos(false);
        } else {
            UserSession.getInstance().setShowPhotos(false);
        }

        // The 50 ms delay lets the flag change finish before the handler acts on message 0.
        activity.delayHandler.sendEmptyMessageDelayed(0, 50);
    }
}
