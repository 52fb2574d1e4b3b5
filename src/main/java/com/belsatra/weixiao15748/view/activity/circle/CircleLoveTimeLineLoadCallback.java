/*
 * Fills the likes timeline once its load finishes. A non-null result becomes the activity's loves
 * list, and the adapter is created and attached the first time or refreshed after that. A null
 * result hides the list and shows a network error toast.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.adapter.LoveListAdapter;

import java.util.ArrayList;

class CircleLoveTimeLineLoadCallback implements ResultCallback {
   final CircleLoveTimeLineActivity activity;

   CircleLoveTimeLineLoadCallback(CircleLoveTimeLineActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCallback(Object result) {
      // The loading view is hidden whatever the result.
      activity.loadingLayout.setVisibility(View.GONE);
      // Null is the only failure signal checked; any non-null value is cast to ArrayList.
      if (result != null) {
         // The same list object is shared by the activity and the adapter.
         activity.loves = (ArrayList) result;
         // The adapter is built only once; later loads swap its data and call notifyDataSetChanged
         // instead of replacing it.
         if (activity.adapter == null) {
            activity.adapter = new LoveListAdapter(activity, activity.loves);
            activity.listView.setAdapter(activity.adapter);
         } else {
            activity.adapter.setLoves(activity.loves);
            activity.adapter.notifyDataSetChanged();
         }

      } else {
         // On failure the list view is hidden rather than left showing stale rows.
         activity.listView.setVisibility(View.GONE);
         ToastUtils.showShortCustomRes(R.string.network_or_server_error);
      }
   }
}
