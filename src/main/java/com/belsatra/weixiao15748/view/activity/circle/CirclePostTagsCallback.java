/*
 * Stores the string array from an asynchronous step as the activity's picture paths and then
 * signals its handler, which calls sendStatus.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class CirclePostTagsCallback implements ResultCallback {
   final CirclePostActivity activity;

   CirclePostTagsCallback(CirclePostActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCallback(Object result) {
      // The result is cast to String[] with no type check; null passes through as null.
      activity.picturePaths = (String[]) result;
      // Moves the follow-up onto the handler's thread, and CirclePostHandler calls sendStatus
      // after dispatch.
      activity.handler.sendEmptyMessage(0);
   }
}
