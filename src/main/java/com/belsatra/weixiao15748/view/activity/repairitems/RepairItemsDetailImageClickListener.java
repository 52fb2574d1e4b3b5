/*
 * Opens the full-screen image pager for a repair detail photo. Each instance captures the whole
 * URL array and the position of the tapped image.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.customview.viewpager.ImagePagerActivity;

class RepairItemsDetailImageClickListener implements View.OnClickListener {
    final RepairItemsDetailActivity activity;
    final String[] urls;
    final int index;

    RepairItemsDetailImageClickListener(RepairItemsDetailActivity activity, String[] urls, int index) {
        this.activity = activity;
        this.urls = urls;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        // The pager gets all URLs, not only the tapped one. With three images and index 1, it
        // opens on the second image and can still swipe to the others.
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", index);
        activity.startActivity(intent);
    }

}
