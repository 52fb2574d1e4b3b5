/*
 * Load listener for class detail photos; both callbacks have empty bodies, so neither a loaded
 * bitmap nor a Volley error changes activity state.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

class EduinClassDetailPhotoLoadListener implements NetworkImageView.LoadListener {

    final EduinClassDetailActivity activity;

    EduinClassDetailPhotoLoadListener(EduinClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {

    }

    @Override
    public void onImageFailed(VolleyError error) {

    }

}
