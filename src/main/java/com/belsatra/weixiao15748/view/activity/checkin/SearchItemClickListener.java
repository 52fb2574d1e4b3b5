/*
 * Opens the record calendar for a tapped search result, looking the entry up in matchedContacts by
 * the row id. For contactType 0 it sends the uid, and for any other type it sends the entry's
 * number. With contactType 1, a card value of 0 makes the tap do nothing. The name, the class id
 * and a bindCard flag of 1 are sent as well.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.CheckInTeachersEntity;

class SearchItemClickListener implements AdapterView.OnItemClickListener {

    final CheckInSearchContactsActivity activity;

    SearchItemClickListener(CheckInSearchContactsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CheckInTeachersEntity entity = (CheckInTeachersEntity) activity.matchedContacts.get((int)id);
        if (activity.contactType == 1 && entity.card == 0) {
        } else {
            Intent intent = new Intent(activity, CheckInTeacherRecordCalendarActivity.class);
            if(activity.contactType == 0) {
                intent.putExtra("uid", entity.uid);
            } else {
                intent.putExtra("uid", entity.number);
            }
            intent.putExtra("title", entity.name);
            intent.putExtra("cid", activity.classId);
            intent.putExtra("bindCard", 1);
            activity.startActivity(intent);
        }
    }
}
