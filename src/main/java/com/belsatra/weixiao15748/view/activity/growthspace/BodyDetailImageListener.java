/*
 * Receives network image load results for the detail screen. Both a failure and a loaded bitmap
 * are accepted without any effect on the activity or its views.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

class BodyDetailImageListener implements NetworkImageView.LoadListener {
    final BodyDetailActivity activity;

    BodyDetailImageListener(BodyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageFailed(VolleyError error) {
    }

    @Override
    public void onImageLoaded(final Bitmap bitmap) {
    }
}
