/*
 * Second stage of the photo upload chain. It stores the answer file names, or null for any
 * non-array result, then calls the activity's upload() with both file fields set.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class EditPhotosNestedCallback implements ResultCallback{

    final EditPhotosLoadCallback owner;

    EditPhotosNestedCallback(EditPhotosLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof String[]) {
            this.owner.activity.answerFiles = (String[]) result;
        } else {
            this.owner.activity.answerFiles = null;
        }

        // upload() runs even when either stage left its field null.
        this.owner.activity.upload();
    }

}
