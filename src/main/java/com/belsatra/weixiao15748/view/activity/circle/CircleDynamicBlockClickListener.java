/*
 * Asks for confirmation before hiding a post on the detail screen: a click shows a confirm dialog
 * whose answer is handled by CircleDynamicBlockConfirmListener.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class CircleDynamicBlockClickListener implements View.OnClickListener {
   final CircleDetailActivity activity;

   CircleDynamicBlockClickListener(CircleDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // The listener gets this object as parent and reaches the activity through it.
      DialogHelper.createConfirmDialog(activity, "屏蔽这条动态?", "屏蔽", "取消", new CircleDynamicBlockConfirmListener(this)).show();
   }
}
