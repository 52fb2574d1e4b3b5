/*
 * Load listener for the splash NetworkImageView that reaches the activity through the handler it
 * holds.
 */
package com.belsatra.weixiao15748.view.activity;

import android.graphics.Bitmap;

import com.belsatra.weixiao15748.R;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

class SplashImageLoadListener implements NetworkImageView.LoadListener {
    final SplashMessageHandler handler;

    SplashImageLoadListener(SplashMessageHandler splashMessageHandler) {
        this.handler = splashMessageHandler;
    }

    @Override
    public void onImageLoaded(Bitmap loadedBitmap) {
        // A loaded image turns the view's background white, so the placeholder colour does not
        // show around it.
        handler.activity.splashImage.setBackgroundColor(handler.activity.getResources().getColor(R.color.white));
    }

    /**
     * On failure nothing happens here, and the error image set by SplashMessageHandler is shown
     * instead.
     */
    @Override
    public void onImageFailed(VolleyError error) {
    }

}
