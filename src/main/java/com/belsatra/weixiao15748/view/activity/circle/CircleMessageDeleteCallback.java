/*
 * Handles the reply to a single-message delete. On success it removes the entry at
 * activity.position from the list, refreshes the adapter and updates the tips, and it shows the
 * server message for any non-null result.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.util.ArrayList;

class CircleMessageDeleteCallback implements ResultCallback {
   final CircleMessageListActivity activity;
   /**
    * The list backing the adapter; a row is removed from it by index.
    */
   final ArrayList items;

   CircleMessageDeleteCallback(CircleMessageListActivity activity, ArrayList items) {
      this.activity = activity;
      this.items = items;
   }

   @Override
   public void onCallback(Object result) {
      activity.loadingLayout.setVisibility(View.GONE);
      if (result != null) {
         ResultEntity entity = (ResultEntity) result;
         if (entity.isResult()) {
            // activity.position was set by CircleMessageItemLongClickListener from the row id, so
            // it must still be a valid index when the reply arrives.
            items.remove(activity.position);
            activity.adapter.notifyDataSetChanged();
            activity.updateTips();
         }

         // Shown for both success and a server-side refusal.
         ToastUtils.showShortCustomText(entity.getMessage());
      } else {
         ToastUtils.showShortCustomRes(R.string.network_or_server_error);
      }
   }
}
