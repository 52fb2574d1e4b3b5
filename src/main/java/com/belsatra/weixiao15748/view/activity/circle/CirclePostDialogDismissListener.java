/*
 * Dialog button handler for the post-writing screen that only dismisses the dialog, whichever
 * button was pressed.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.DialogInterface;

class CirclePostDialogDismissListener implements DialogInterface.OnClickListener {
   final CirclePostActivity activity;

   CirclePostDialogDismissListener(CirclePostActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
