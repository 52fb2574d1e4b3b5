/*
 * Handles the answer of the single-delete dialog: the dialog closes, and deleteMessage runs only
 * for the positive button.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class CircleMessageDeleteConfirmListener implements DialogInterface.OnClickListener {
   final CircleMessageListActivity activity;

   CircleMessageDeleteConfirmListener(CircleMessageListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // Dismisses the activity's deleteDialog field, the same dialog
      // CircleMessageItemLongClickListener shows.
      activity.deleteDialog.dismiss();
      if (which == DialogHelper.POSITIVE_RESULT) {
         activity.deleteMessage();
      }

   }
}
