/*
 * Asks for confirmation before a post is deleted: a click shows a confirm dialog, and
 * CircleDynamicDeleteConfirmListener handles the answer.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class CircleDynamicDeleteClickListener implements View.OnClickListener {
   final CircleDetailActivity activity;

   CircleDynamicDeleteClickListener(CircleDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // Passing this as parent lets the confirm listener reach the detail activity later.
      DialogHelper.createConfirmDialog(activity, "删除这条动态?", "删除", "取消", new CircleDynamicDeleteConfirmListener(this)).show();
   }
}
