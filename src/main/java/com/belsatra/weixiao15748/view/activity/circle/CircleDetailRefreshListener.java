/*
 * Pull-to-refresh and load-more handler for the detail list. Both routes call loadPage with a
 * comment offset, and the loaded result comes back to CircleDetailLoadCallback with that offset.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class CircleDetailRefreshListener implements XListView.XListViewListener {
   final CircleDetailActivity activity;

   CircleDetailRefreshListener(CircleDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onRefresh() {
      // Offset 0 makes CircleDetailLoadCallback replace the whole post instead of appending
      // comments.
      activity.loadPage(0);
   }

   @Override
   public void onLoadMore() {
      // The offset is the number of comments already loaded, 0 while any link in
      // circle.comments.list is null; with 15 held, loadPage(15) asks for the comments after them.
      int curSize = 0;
      if (activity.circle != null && activity.circle.comments != null && activity.circle.comments.list != null) {
         curSize = activity.circle.comments.list.size();
      }

      activity.loadPage(curSize);
   }
}
