/*
 * Pull-to-refresh and load-more handler for the message list. Both routes call loadMessages with
 * an offset that CircleMessageListLoadCallback later uses to choose between replacing and
 * appending.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class CircleMessageListRefreshListener implements XListView.XListViewListener {
   final CircleMessageListActivity activity;

   CircleMessageListRefreshListener(CircleMessageListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onRefresh() {
      activity.loadMessages(0);
   }

   @Override
   public void onLoadMore() {
      // The offset is the number of messages already loaded, 0 if none are; with 30 held,
      // loadMessages(30) fetches the entries after them.
      int count = 0;
      if (activity.messageList != null && activity.messageList.list != null) {
         count = activity.messageList.list.size();
      }

      activity.loadMessages(count);
   }
}
