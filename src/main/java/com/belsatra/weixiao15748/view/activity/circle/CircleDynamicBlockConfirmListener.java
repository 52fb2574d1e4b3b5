/*
 * Handles the block confirmation dialog. It always dismisses the dialog and calls loadNotices with
 * the current post's id only when the positive button was pressed.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class CircleDynamicBlockConfirmListener implements DialogInterface.OnClickListener {
   final CircleDynamicBlockClickListener parent;

   CircleDynamicBlockConfirmListener(CircleDynamicBlockClickListener parent) {
      this.parent = parent;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      // Any other button, such as cancel, only closes the dialog.
      if (which == DialogHelper.POSITIVE_RESULT) {
         // Concatenation with an empty string turns the id into its string form, for example 42
         // into "42".
         parent.activity.loadNotices("" + parent.activity.circle.id);
      }

   }
}
