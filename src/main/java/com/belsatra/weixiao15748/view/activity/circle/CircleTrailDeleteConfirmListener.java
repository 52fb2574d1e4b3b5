/*
 * Handles the remove-entry dialog: it always dismisses it and calls reloadDetail on the activity
 * only when the positive button was pressed.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class CircleTrailDeleteConfirmListener implements DialogInterface.OnClickListener {
   final CircleTrailDeleteClickListener parent;

   CircleTrailDeleteConfirmListener(CircleTrailDeleteClickListener parent) {
      this.parent = parent;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      // 12345 marks the confirm button of the dialog
      if (which == DialogHelper.POSITIVE_RESULT) {
         // The activity is reached through the click listener that built the dialog.
         parent.activity.reloadDetail();
      }

   }
}
