/*
 * Load listener handed to every poster request in EventListAdapter. It keeps the adapter in a
 * final field, and both callbacks return without acting, so a finished or failed load changes
 * nothing in the adapter.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.graphics.Bitmap;

import com.belsatra.weixiao15748.controller.volley.ImageLoadError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

class EventListImageListener implements NetworkImageView.LoadListener {
    final EventListAdapter adapter;

    EventListImageListener(EventListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {

    }

    @Override
    public void onImageFailed(ImageLoadError error) {
    }
}
