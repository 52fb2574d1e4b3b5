/*
 * Forwards the result of sending a post to CirclePostActivity.handleSendResult without inspecting
 * it.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class CirclePostLoadCallback implements ResultCallback {
   final CirclePostActivity activity;

   CirclePostLoadCallback(CirclePostActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCallback(Object result) {
      activity.handleSendResult(result);
   }
}
