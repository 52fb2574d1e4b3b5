/*
 * Image-load listener that ModuleAdapter passes to each icon's setImageUrl. It keeps the adapter,
 * but both callbacks have empty bodies, so a loaded or failed image changes nothing in the list.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

class ModuleImageCallback implements NetworkImageView.LoadListener {

    final ModuleAdapter adapter;

    ModuleImageCallback(final ModuleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onImageLoaded(final Bitmap response) {
    }

    @Override
    public void onImageFailed(final VolleyError error) {
    }

}
