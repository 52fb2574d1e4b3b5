/*
 * Merges a loaded page of circle messages into CircleMessageListActivity. Offset 0 replaces the
 * list and marks the newest entry as read for the red-dot badges, while a later offset appends
 * items and updates hasNext. The loading view, tips and load-complete state are updated after
 * every outcome.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.CircleMessageListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class CircleMessageListLoadCallback implements ResultCallback {
   final CircleMessageListActivity activity;
   /**
    * Offset of the request: 0 for a refresh, otherwise the count already held, as passed by
    * CircleMessageListRefreshListener.
    */
   final int page;

   CircleMessageListLoadCallback(CircleMessageListActivity activity, int page) {
      this.activity = activity;
      this.page = page;
   }

   @Override
   public void onCallback(Object result) {
      if (result instanceof CircleMessageListEntity) {
         // With 20 messages held, a page-20 result adds its items after them; a non-zero page with
         // no list yet replaces it like a refresh.
         if (this.page != 0 && activity.messageList != null) {
            CircleMessageListEntity entity = (CircleMessageListEntity) result;
            activity.messageList.list.addAll(entity.list);
            activity.messageList.hasNext = entity.hasNext;
         } else {
            // Unlike the append path, this adopts the result whole, count and all.
            activity.messageList = (CircleMessageListEntity) result;
            // Read marking is done only on a replacing load, using the new list's last field.
            RedDotManager.getInstance().markTypeRead(this.activity.messageList.last);
         }

         activity.showList(this.page);
      } else if (result instanceof ResultEntity) {
         ToastUtils.showShortCustomText(((ResultEntity) result).getMessage());
      }

      // Reached for every result, including a ResultEntity error or an unknown type, which changes
      // no data.
      activity.loadingLayout.setVisibility(View.GONE);
      activity.updateTips();
      activity.onLoadComplete();
   }
}
