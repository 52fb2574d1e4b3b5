/*
 * Given to the NetworkImageView instances of the record photo grid; it holds the class detail
 * activity, but because neither callback has a body, a Volley error leaves the screen as it was.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

/**
 * Load listener of the record's photo grid; its callbacks do nothing.
 */
class EduinClassDetailRecordPhotoLoadListener implements NetworkImageView.LoadListener {

    final EduinClassDetailActivity activity;

    EduinClassDetailRecordPhotoLoadListener(EduinClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {

    }

    @Override
    public void onImageFailed(VolleyError error) {

    }

}
