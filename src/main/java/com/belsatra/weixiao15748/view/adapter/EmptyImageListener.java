/*
 * A NewsAdapter image-load listener whose success and failure callbacks both do nothing, so a
 * finished or failed load triggers no extra work.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

class EmptyImageListener implements NetworkImageView.LoadListener {
    final NewsAdapter owner;

    EmptyImageListener(NewsAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
    }

    @Override
    public void onImageFailed(VolleyError error) {
    }
}
