package com.belsatra.weixiao15748.view.activity.circle;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * Handles the delete confirmation dialog. Deletion is sent by the item id as a string, only for
 * which == DialogHelper.POSITIVE_RESULT.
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
      if (which == DialogHelper.POSITIVE_RESULT) {
         parent.activity.loadMembers("" + parent.activity.circle.id);
      }

   }
}
