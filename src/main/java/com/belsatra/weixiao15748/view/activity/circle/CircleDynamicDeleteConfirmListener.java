package com.belsatra.weixiao15748.view.activity.circle;

import android.content.DialogInterface;

/**
 * Handles the delete confirmation dialog. Deletion is sent by the item id as a string, only for
 * which == 12345.
 */
class CircleDynamicDeleteConfirmListener implements DialogInterface.OnClickListener {
   final CircleDynamicDeleteClickListener parent;

   CircleDynamicDeleteConfirmListener(CircleDynamicDeleteClickListener parent) {
      this.parent = parent;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      // 12345 is the value DialogHelper passes for the confirm button, the same check used by the
      // other confirm listeners.
      if (which == 12345) {
         parent.activity.loadMembers("" + parent.activity.circle.id);
      }

   }
}
