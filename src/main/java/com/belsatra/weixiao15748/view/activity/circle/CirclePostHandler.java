/*
 * Handler that calls CirclePostActivity.sendStatus after each message it dispatches, on top of the
 * normal Handler dispatch. CirclePostTagsCallback posts to it, so sendStatus runs on this
 * handler's thread once the picture paths are stored.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.os.Handler;
import android.os.Message;

class CirclePostHandler extends Handler {
   final CirclePostActivity activity;

   /**
    * The no-argument Handler constructor binds to the Looper of the creating thread, so this must
    * be built on a thread that has one.
    */
   CirclePostHandler(CirclePostActivity activity) {
      this.activity = activity;
   }

   @Override
   public void dispatchMessage(Message message) {
      // Normal dispatch runs first, then sendStatus runs for every message, whatever its what
      // value.
      super.dispatchMessage(message);
      activity.sendStatus();
   }
}
