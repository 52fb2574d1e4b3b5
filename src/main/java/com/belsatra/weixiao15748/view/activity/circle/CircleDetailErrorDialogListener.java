/*
 * Click handler for the error dialog raised by CircleDetailLoadCallback: it closes the dialog and
 * then finishes the detail activity, reaching it through the callback's activity field.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.DialogInterface;

class CircleDetailErrorDialogListener implements DialogInterface.OnClickListener {
   final CircleDetailLoadCallback parent;

   CircleDetailErrorDialogListener(CircleDetailLoadCallback parent) {
      this.parent = parent;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      // Finishing happens for any button, since which is never checked, so the dialog's single
      // confirm button leaves the detail screen.
      this.parent.activity.finish();
   }
}
