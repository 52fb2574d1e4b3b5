/*
 * Load listener for one inspector page's NetworkImageView, holding the pager adapter and that
 * page's view holder.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.graphics.Bitmap;
import android.view.View;

import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

class InspectorImageLoadListener implements NetworkImageView.LoadListener {
    final EduinActivity.InspectorPagerAdapter adapter;
    final EduinActivity.InspectorPagerAdapter.PageViewHolder viewHolder;

    InspectorImageLoadListener(EduinActivity.InspectorPagerAdapter adapter, EduinActivity.InspectorPagerAdapter.PageViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        // The avatar view is made visible only once a bitmap arrives. A page whose load fails
        // keeps whatever visibility it already had, because onImageFailed does nothing.
        viewHolder.avatarView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onImageFailed(VolleyError error) {

    }
}
