/*
 * Asks for confirmation before removing an entry from the detail screen;
 * CircleTrailDeleteConfirmListener handles the answer.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class CircleTrailDeleteClickListener implements View.OnClickListener {
   final CircleDetailActivity activity;

   CircleTrailDeleteClickListener(CircleDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // Unlike the other confirm dialogs here, this one carries a title as well as the two button
      // labels.
      DialogHelper.createDialogWithButtons(activity, "提示", "移除这条足迹？", "移除", "取消", new CircleTrailDeleteConfirmListener(this)).show();
   }
}
