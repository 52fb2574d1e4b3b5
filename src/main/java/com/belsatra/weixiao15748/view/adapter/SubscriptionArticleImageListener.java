/*
 * Receives picture-load results for SubscriptionArticleAdapter rows. Both callbacks have empty
 * bodies, so a finished or failed load adds nothing beyond what the image view does itself.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.graphics.Bitmap;

import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

class SubscriptionArticleImageListener implements NetworkImageView.LoadListener {

    final SubscriptionArticleAdapter adapter;

    SubscriptionArticleImageListener(SubscriptionArticleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onImageLoaded(Bitmap response) {

    }

    @Override
    public void onImageFailed(com.belsatra.weixiao15748.controller.volley.ImageLoadError error) {

    }

}
