/*
 * First stage of a two-stage photo upload. It stores the question file names on
 * HomeworkEditActivity, or null when the result is not a String array, then uploads the selected
 * answer photos with EditPhotosNestedCallback as the next stage.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.controller.request2.AlbumUploadController;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class EditPhotosLoadCallback implements ResultCallback{

    final HomeworkEditActivity activity;

    EditPhotosLoadCallback(HomeworkEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof String[]) {
            activity.questionFiles = (String[]) result;
        } else {
            activity.questionFiles = null;
        }
        // The answer upload starts only after the question upload reports back, so questionFiles
        // is set before upload() runs.
        AlbumUploadController.getInstance().uploadAlbum(activity.answerPhotos.getSelectedPhotos(), new EditPhotosNestedCallback(this));
    }

}
