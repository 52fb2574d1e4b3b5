/*
 * Opens the class detail screen when a row of the class list is tapped. It passes the tapped
 * class's id, its subject as the title and the list activity's read-only flag as extras.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ClassItemClickListener implements AdapterView.OnItemClickListener {
    final OverturnClassListActivity activity;

    ClassItemClickListener(OverturnClassListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes activity.classes directly, so row 2 reads classes.get(2); the list
        // must match what the adapter shows.
        long idClass = activity.classes.get(position).id;
        Intent intent = new Intent(activity, OverturnClassDetailActivity.class);
        intent.putExtra("id", idClass);
        intent.putExtra("title", activity.classes.get(position).subject);
        intent.putExtra("isReadOnly", activity.readOnly);
        activity.startActivity(intent);
    }
}
