/*
 * Opens the full-screen image pager at a chosen picture. Each instance keeps its own URL array and
 * starting index, both given at construction.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.customview.viewpager.ImagePagerActivity;

class CircleImageClickListener implements View.OnClickListener {
   final CircleDetailActivity activity;
   /**
    * The whole array is passed on so the pager can page through every image of the post, not just
    * the one clicked.
    */
   final String[] imageUrls;
   final int imageIndex;

   CircleImageClickListener(CircleDetailActivity activity, String[] imageUrls, int imageIndex) {
      this.activity = activity;
      this.imageUrls = imageUrls;
      this.imageIndex = imageIndex;
   }

   @Override
   public void onClick(View v) {
      Intent intent = new Intent(activity, ImagePagerActivity.class);
      intent.putExtra("image_urls", imageUrls);
      intent.putExtra("image_index", imageIndex);
      activity.startActivity(intent);
   }
}
