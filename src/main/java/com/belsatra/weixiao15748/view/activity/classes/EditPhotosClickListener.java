/*
 * Handles the submit tap on EditPhotosActivity by hiding the soft keyboard first and then calling
 * uploadPhotos.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.view.activity.BaseActivity;

class EditPhotosClickListener implements View.OnClickListener {

    final EditPhotosActivity activity;

    EditPhotosClickListener(EditPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BaseActivity.hideSoftKeyBoard(activity);
        activity.uploadPhotos();
    }

}
