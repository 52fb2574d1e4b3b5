/*
 * Load listener given to each poster request in EventListsAdapter. It keeps the adapter in a final
 * field, and both callbacks return without acting, so load results leave the adapter untouched.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.graphics.Bitmap;

import com.belsatra.weixiao15748.controller.volley.ImageLoadError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

class EventListsImageListener implements NetworkImageView.LoadListener {
    final EventListsAdapter adapter;

    EventListsImageListener(EventListsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {

    }

    @Override
    public void onImageFailed(ImageLoadError error) {
    }
}
