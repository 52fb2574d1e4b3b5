package com.belsatra.weixiao15748.view.adapter;

import android.graphics.Bitmap;

import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

/**
 * Image load callbacks for article pictures; both are empty, so a load does nothing more.
 */
class SubscriptionArticleImageListener implements NetworkImageView.a {

    final SubscriptionArticleAdapter adapter;

    SubscriptionArticleImageListener(SubscriptionArticleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(Bitmap response) {

    }

    @Override
    public void a(com.belsatra.weixiao15748.controller.volley.z error) {

    }

}
