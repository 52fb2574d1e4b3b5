/*
 * Listens for load results of the profile's network image. Both the success and the error callback
 * have empty bodies, so neither outcome changes the activity.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

class ProfileImageListener implements NetworkImageView.ImageLoadListener {
    final EduinProfileActivity activity;

    ProfileImageListener(EduinProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadSuccess(Bitmap bitmap) {

    }

    @Override
    public void onLoadError(VolleyError volleyError) {

    }
}
