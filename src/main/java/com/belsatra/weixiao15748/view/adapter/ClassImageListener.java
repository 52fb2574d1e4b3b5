/*
 * Receives image load success and failure callbacks from a NetworkImageView for a
 * MyClassDetailAdapter; neither callback acts on the bitmap or the error.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

class ClassImageListener implements NetworkImageView.LoadListener {
    final MyClassDetailAdapter adapter;

    ClassImageListener(MyClassDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
    }

    @Override
    public void onImageFailed(VolleyError error) {

    }

}
