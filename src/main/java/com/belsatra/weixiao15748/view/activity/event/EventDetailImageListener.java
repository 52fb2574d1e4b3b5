/*
 * Implements NetworkImageView's load listener with both callbacks empty, so neither a loaded image
 * nor a failed one leads to any action; the listener only holds the EventDetailActivity reference.
 */
package com.belsatra.weixiao15748.view.activity.event;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

class EventDetailImageListener implements NetworkImageView.LoadListener {
    final EventDetailActivity activity;

    EventDetailImageListener(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageFailed(VolleyError error) {}

    @Override
    public void onImageLoaded(Bitmap bitmap) {}

}
