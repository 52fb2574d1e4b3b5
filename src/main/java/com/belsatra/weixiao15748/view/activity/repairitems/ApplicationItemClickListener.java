/*
 * Opens the detail screen for a tapped application unless the list activity is in TYPE_DETAIL
 * mode, where taps do nothing.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.RepairItemsApplicationSomeListEntity;

class ApplicationItemClickListener implements AdapterView.OnItemClickListener {

    final RepairItemsApplicationListActivity activity;

    ApplicationItemClickListener(RepairItemsApplicationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.type != RepairItemsApplicationListActivity.TYPE_DETAIL) {
            // The adapter row id, not the position, indexes applications, so each row id must
            // equal that item's index in the list.
            RepairItemsApplicationSomeListEntity entity = activity.applications.get((int) id);
            Intent intent = new Intent(activity, RepairItemsDetailActivity.class);
            intent.putExtra("lid", entity.id);
            // The list's own type is forwarded so the detail screen runs in the same mode.
            intent.putExtra("type", activity.type);
            activity.startActivity(intent);
        }
    }
}
