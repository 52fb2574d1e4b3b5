/*
 * Opens the image pager activity for a picture on the detail screen. Each instance holds the whole
 * URL array and the index of the tapped image. The pager therefore receives every image and starts
 * at that index; for example, index 2 of four URLs opens on the third.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.customview.viewpager.ImagePagerActivity;

class BodyDetailImageClick implements View.OnClickListener {
    final BodyDetailActivity activity;
    final String[] images;
    final int imageIndex;

    BodyDetailImageClick(BodyDetailActivity activity, String[] images, int imageIndex) {
        this.activity = activity;
        this.images = images;
        this.imageIndex = imageIndex;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, ImagePagerActivity.class);
        intent.putExtra("image_urls", this.images);
        intent.putExtra("image_index", this.imageIndex);
        this.activity.startActivity(intent);
    }
}
