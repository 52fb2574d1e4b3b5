/*
 * Selects a message for deletion on long press: it records the row and shows the delete dialog,
 * whose confirmation leads to deleteMessage.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;
import android.widget.AdapterView;

class CircleMessageItemLongClickListener implements AdapterView.OnItemLongClickListener {
   final CircleMessageListActivity activity;

   CircleMessageItemLongClickListener(CircleMessageListActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
      // The row id is stored as an index, and CircleMessageDeleteCallback later removes that index
      // from the list.
      activity.position = (int) id;
      activity.deleteDialog.show();
      // Returning true consumes the long press, so the ordinary item click does not also open the
      // post.
      return true;
   }
}
