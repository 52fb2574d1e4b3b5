/*
 * Opens the detail screen of the post a tapped message refers to, passing the message's tid.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.CircleMessageEntity;

class CircleMessageItemClickListener implements AdapterView.OnItemClickListener {
   final CircleMessageListActivity activity;

   CircleMessageItemClickListener(CircleMessageListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Nothing happens until a message list has been loaded.
      if (activity.messageList != null && activity.messageList.list != null) {
         // The row id, not the position, indexes messageList.list, so the adapter's ids must equal
         // list indices.
         CircleMessageEntity item = activity.messageList.list.get((int) id);
         Intent intent = new Intent(activity, CircleDetailActivity.class);
         intent.putExtra("tid", item.tid);
         activity.startActivity(intent);
      }
   }
}
