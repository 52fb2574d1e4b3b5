/*
 * Handles the reply to a request that clears the message list. On success it empties the list it
 * was given, refreshes the adapter and reloads from offset 0, and it always shows the server's
 * message for any non-null result.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.util.ArrayList;

class CircleMessageBatchDeleteCallback implements ResultCallback {
   final CircleMessageListActivity activity;
   /**
    * The list backing the message adapter, cleared in place so the adapter sees the change.
    */
   final ArrayList items;

   CircleMessageBatchDeleteCallback(CircleMessageListActivity activity, ArrayList items) {
      this.activity = activity;
      this.items = items;
   }

   @Override
   public void onCallback(Object result) {
      activity.loadingLayout.setVisibility(View.GONE);
      // Any non-null result is cast to ResultEntity; null means a network or server failure.
      if (result != null) {
         ResultEntity entity = (ResultEntity) result;
         // Nothing is removed unless the server reports success and a list was supplied.
         if (entity.isResult() && items != null) {
            items.clear();
            activity.adapter.notifyDataSetChanged();
            // Offset 0 makes CircleMessageListLoadCallback replace the list instead of appending.
            activity.loadMessages(0);
         }

         // The message is shown for both success and a server-side refusal.
         ToastUtils.showShortCustomText(entity.getMessage());
      } else {
         ToastUtils.showShortCustomRes(R.string.network_or_server_error);
      }

   }
}
