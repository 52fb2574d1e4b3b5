/*
 * Opens the detail screen for a tapped list row, passing the class id, the number and the row's
 * pid, then marks that record read and redraws the list so its read state updates.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class PhysicalListItemClickListener implements AdapterView.OnItemClickListener {
    final PhysicalListActivity activity;
    
    PhysicalListItemClickListener(PhysicalListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, PhysicalDetailActivity.class);
        intent.putExtra("cid", activity.classId);
        intent.putExtra("number", activity.number);
        // The row id, not the position, indexes the loaded list, so the adapter's ids must match
        // the list indexes.
        intent.putExtra("pid", activity.entity.list.get((int)id).pid);
        activity.startActivity(intent);
        activity.recordController.markRead(activity.number, activity.entity.list.get((int)id).pid);
        activity.adapter.reloadReads();
        activity.adapter.notifyDataSetChanged();
    }
}
