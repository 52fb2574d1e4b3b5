/*
 * Click handler for the detail screen's popup menu. The settings item opens CircleSettingActivity
 * for the current post, passing its id, privilege and classes, and the popup is dismissed after
 * any click.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;

class CircleDetailSettingClickListener implements View.OnClickListener {
   final CircleDetailActivity activity;

   CircleDetailSettingClickListener(CircleDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      switch (v.getId()) {
         // Reads fields of activity.circle, so the post must be loaded before this item is
         // clicked.
         case R.id.ll_set:
            Intent intent = new Intent(activity, CircleSettingActivity.class);
            intent.putExtra("tid", activity.circle.id);
            // The detail screen passes 0 for KEY_FROM, while CirclePostSettingClickListener passes
            // 1 for the same key.
            intent.putExtra("KEY_FROM", 0);
            intent.putExtra("privilege", activity.circle.privilege);
            intent.putExtra("classes", activity.circle.classes);
            activity.startActivityForResult(intent, 0);
         // With no break, the settings case falls through here, so the popup is dismissed after
         // every click, whatever its id.
         default:
            activity.popupWindow.dismiss();
      }
   }
}
