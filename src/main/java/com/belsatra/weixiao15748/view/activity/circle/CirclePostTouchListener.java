/*
 * Touch listener on the post-writing screen that closes the face panel on any touch without taking
 * the event.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.MotionEvent;
import android.view.View;

class CirclePostTouchListener implements View.OnTouchListener {
   final CirclePostActivity activity;

   CirclePostTouchListener(CirclePostActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      activity.hideFacePanel();
      // Returning false leaves the event to the view, so normal touch handling such as focusing
      // still happens.
      return false;
   }
}
