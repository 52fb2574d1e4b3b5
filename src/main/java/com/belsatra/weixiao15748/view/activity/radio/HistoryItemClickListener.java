/*
 * Opens the radio player for the history row the user tapped, passing along the item's nid and the
 * school context.
 */
package com.belsatra.weixiao15748.view.activity.radio;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {

    final SchoolRadioHistoryActivity activity;

    HistoryItemClickListener(SchoolRadioHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, SchoolRadioActivity.class);
        // The entry is looked up by the row id, not by the position argument.
        intent.putExtra("nid", activity.radioList.get((int) id).nid);
        intent.putExtra("title", activity.title);
        intent.putExtra("sid", activity.schoolId);
        intent.putExtra("fromOtherSchool", activity.fromOtherSchool);
        // The player is always told state 1 when opened from history.
        intent.putExtra("state", 1);
        activity.startActivity(intent);
    }
}
