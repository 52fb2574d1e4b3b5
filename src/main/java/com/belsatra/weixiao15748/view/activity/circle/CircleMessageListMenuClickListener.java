/*
 * Click handler for the message list's menu that shows the clear-all dialog only when the activity
 * reports it has messages.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

class CircleMessageListMenuClickListener implements View.OnClickListener {
   final CircleMessageListActivity activity;

   CircleMessageListMenuClickListener(CircleMessageListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // With no messages, the click does nothing.
      if (activity.hasMessages()) {
         activity.clearDialog.show();
      }

   }
}
