/*
 * Image-load listener for a CircleDetailActivity whose onResponse and onErrorResponse are both
 * empty, so the outcome of the image load changes nothing here.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

class CircleDetailImageListener implements NetworkImageView.ImageLoadListener {
   final CircleDetailActivity activity;

   CircleDetailImageListener(CircleDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResponse(Bitmap response) {
   }

   @Override
   public void onErrorResponse(VolleyError error) {
   }
}
