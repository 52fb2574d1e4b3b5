/*
 * Opens the profile of the user behind a tapped row in the likes timeline, looking the row up in
 * the activity's adapter.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.CircleLoveEntity;
import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

class CircleLoveItemClickListener implements AdapterView.OnItemClickListener {
   final CircleLoveTimeLineActivity activity;

   CircleLoveItemClickListener(CircleLoveTimeLineActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The raw list position is used as the adapter index, so any header row the list adds would
      // shift which entry is read.
      CircleLoveEntity item = (CircleLoveEntity) activity.adapter.getItem(position);
      Intent intent = new Intent(activity, UserProfileActivity.class);
      // The extra key is spelled as UserProfileActivity expects to read it.
      intent.putExtra("extra_uid_prifile", item.uid);
      activity.startActivity(intent);
   }
}
