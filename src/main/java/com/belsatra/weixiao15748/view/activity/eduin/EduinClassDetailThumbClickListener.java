/*
 * Opens the image pager on a tapped thumbnail. It passes the full URL array as image_urls and the
 * tapped position as image_index, so paging starts at that image.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.customview.viewpager.ImagePagerActivity;

class EduinClassDetailThumbClickListener implements View.OnClickListener {
    final EduinClassDetailActivity activity;

    final String[] urls;
    /**
     * Position within urls, expected to be a valid index of that array.
     */
    final int index;

    EduinClassDetailThumbClickListener(EduinClassDetailActivity activity, String[] urls, int index) {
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
