/*
 * Opens the profile of the post's author when the name view on the detail screen is clicked.
 * Clicks from views with other ids do nothing.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

class CircleUserNameClickListener implements View.OnClickListener {
   final CircleDetailActivity activity;

   CircleUserNameClickListener(CircleDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      switch (v.getId()) {
         // Only the name view acts; activity.circle must be loaded before it is clicked.
         case R.id.tv_name:
            Intent intent = new Intent(activity, UserProfileActivity.class);
            // CLEAR_TOP means that if a profile screen is already in the task, the activities
            // above it are finished and it is reused.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("extra_uid_prifile", activity.circle.uid);
            activity.startActivity(intent);
      }

   }
}
