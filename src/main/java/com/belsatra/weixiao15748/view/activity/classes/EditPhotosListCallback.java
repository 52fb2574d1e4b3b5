/*
 * Stores the uploaded photo list on EditPhotosActivity, or null when the reply is not a String[],
 * and then always calls submitPhotos, so the submit goes ahead even with no photos.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class EditPhotosListCallback implements ResultCallback {

    final EditPhotosActivity activity;

    EditPhotosListCallback(EditPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        if (object instanceof String[]) {
            activity.selectedPhotos = (String[]) object;
        } else {
            activity.selectedPhotos = null;
        }
        activity.submitPhotos();
    }

}
