/*
 * Handles the answer of the clear-all dialog: the dialog closes, and the activity's clear runs
 * only when the positive button was pressed.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class CircleMessageClearConfirmListener implements DialogInterface.OnClickListener {
   final CircleMessageListActivity activity;

   CircleMessageClearConfirmListener(CircleMessageListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // Closes the activity's clearDialog field, not the dialog argument, so the field must hold
      // the dialog this listener is attached to.
      activity.clearDialog.dismiss();
      // Cancel only closes the dialog.
      if (which == DialogHelper.POSITIVE_RESULT) {
         activity.clear();
      }

   }
}
