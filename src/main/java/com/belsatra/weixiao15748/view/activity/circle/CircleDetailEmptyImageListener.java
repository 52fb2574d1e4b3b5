/*
 * Image-load listener for a CircleDetailActivity whose success and error callbacks both do
 * nothing, so a bitmap arriving or a Volley error has no effect on the screen.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

class CircleDetailEmptyImageListener implements NetworkImageView.ImageLoadListener {
   final CircleDetailActivity activity;

   CircleDetailEmptyImageListener(CircleDetailActivity activity) {
      this.activity = activity;
   }

   /**
    * Empty on purpose for the interface: the loaded bitmap is not stored or shown from here.
    */
   @Override
   public void onResponse(Bitmap response) {
   }

   @Override
   public void onErrorResponse(VolleyError error) {
   }
}
