/*
 * Load listener handed to NetworkImageView for news thumbnails; both callbacks are empty, so a
 * finished or failed load triggers no further work.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

class NewsImageCallback implements NetworkImageView.LoadListener {
    final NewsListAdapter outerAdapter;

    /**
     * A new instance is built for every thumbnail bind in NewsListAdapter.getView.
     */
    NewsImageCallback(NewsListAdapter newsListAdapter) {
        this.outerAdapter = newsListAdapter;
    }

    @Override
    public void onImageLoaded(Bitmap response) {
    }

    @Override
    public void onImageFailed(VolleyError error) {
    }
}
