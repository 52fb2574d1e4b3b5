/*
 * Hands the result of an asynchronous load to CircleActivity.handleAdResult unchanged, adding no
 * branching or error handling of its own.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class CircleActivityLoadCallback implements ResultCallback {
   final CircleActivity activity;

   CircleActivityLoadCallback(CircleActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCallback(Object result) {
      activity.handleAdResult(result);
   }
}
