/*
 * Click handler on the detail screen that opens the activity's popup through showPopup, doing
 * nothing else.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

class CircleDetailRefreshClickListener implements View.OnClickListener {
   final CircleDetailActivity activity;

   CircleDetailRefreshClickListener(CircleDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      activity.showPopup();
   }
}
