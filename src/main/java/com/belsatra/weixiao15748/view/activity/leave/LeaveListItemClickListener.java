/*
 * Opens LeaveDetailActivity for a tapped row of LeaveListActivity, passing the entry's lid and the
 * activity's current type as the lid and type extras.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.LeaveSomeListEntity;

class LeaveListItemClickListener implements AdapterView.OnItemClickListener {

    final LeaveListActivity activity;

    LeaveListItemClickListener(LeaveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items of TYPE_OTHER open no detail screen.
        if (activity.type != LeaveListActivity.TYPE_OTHER) {
            // Looks the entry up by the row id cast to int, not by position, so this relies on the
            // adapter giving each row its index in leaveList as its id.
            LeaveSomeListEntity entity = activity.leaveList.get((int) id);
            Intent intent = new Intent(activity, LeaveDetailActivity.class);
            intent.putExtra("lid", entity.lid);
            intent.putExtra("type", activity.type);
            activity.startActivity(intent);
        }
    }

}
