package com.belsatra.weixiao15748.view.adapter;

import android.graphics.Bitmap;

import com.belsatra.weixiao15748.controller.volley.z;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

/**
 * Passed to the poster request in EventListAdapter. Both callbacks are empty, so a load result
 * changes nothing in the list.
 */
class EventListImageListener implements NetworkImageView.a {
    final EventListAdapter adapter;

    EventListImageListener(EventListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(Bitmap bitmap) {

    }

    @Override
    public void a(z error) {
    }
}
