/*
 * Opens the image pager from a tapped image in the URL list, sending the array under image_urls
 * and the starting index under image_index.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.customview.viewpager.ImagePagerActivity;

class EduinClassDetailUrlsClickListener implements View.OnClickListener {
    final EduinClassDetailActivity activity;

    final String[] urls;
    /**
     * Zero-based position in urls of the tapped image; it must fall inside the array.
     */
    final int index;

    EduinClassDetailUrlsClickListener(EduinClassDetailActivity activity, String[] urls, int index) {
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
