/*
 * Receives NetworkImageView load results for module icons; both callbacks have empty bodies, so a
 * load that succeeds or fails starts no further work here.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

class ExploreIconListener implements NetworkImageView.LoadListener {
    final ExploreModuleAdapter adapter;

    ExploreIconListener(ExploreModuleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {

    }

    @Override
    public void onImageFailed(VolleyError error) {

    }
}
