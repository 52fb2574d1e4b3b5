/*
 * Opens the full-screen image pager for a gallery image. It sends the whole URL array plus the
 * tapped index, so the pager starts there and can swipe through the rest.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.customview.viewpager.ImagePagerActivity;

class EduinClassDetailGalleryClickListener implements View.OnClickListener {
    final EduinClassDetailActivity activity;

    final String[] urls;
    /**
     * Start position within urls, expected to be a valid index of that array.
     */
    final int index;

    EduinClassDetailGalleryClickListener(EduinClassDetailActivity activity, String[] urls, int index) {
        this.activity = activity;
        this.urls = urls;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", index);
        activity.startActivity(intent);
    }
}
