/*
 * Click handler on the post-writing screen that toggles the face panel through toggleFacePanel.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

class CirclePostClickListener implements View.OnClickListener {
   final CirclePostActivity activity;

   CirclePostClickListener(CirclePostActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      activity.toggleFacePanel();
   }
}
