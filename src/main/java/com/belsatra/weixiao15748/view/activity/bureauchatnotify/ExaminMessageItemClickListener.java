/*
 * Opens the detail screen for a tapped approval message in BureauExaminMessageActivity. The
 * message's apply field selects one of four detail activities. Each detail activity receives the
 * message id as "lid" and the activity's current type as "type".
 */
package com.belsatra.weixiao15748.view.activity.bureauchatnotify;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.ExaminMessageItemEntity;
import com.belsatra.weixiao15748.view.activity.carpooling.CarPoolingDetailActivity;
import com.belsatra.weixiao15748.view.activity.documentapproval.DocumentApprovalDetailActivity;
import com.belsatra.weixiao15748.view.activity.leave.LeaveDetailActivity;
import com.belsatra.weixiao15748.view.activity.repairitems.RepairItemsDetailActivity;

class ExaminMessageItemClickListener implements AdapterView.OnItemClickListener {
    final BureauExaminMessageActivity activity;

    ExaminMessageItemClickListener(BureauExaminMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The entry is looked up by the row id cast to int, not by position, so the adapter's row
        // ids must equal indexes into messageList.
        ExaminMessageItemEntity entity = this.activity.messageList.get((int) id);
        int apply = entity.apply;
        // Each branch builds the same two extras and differs only in its target class; an apply
        // value matching none of the four constants does nothing.
        if (apply == BureauExaminMessageActivity.APPLY_TYPE_LEAVE) {
            Intent intent = new Intent(this.activity, LeaveDetailActivity.class);
            intent.putExtra("lid", entity.id);
            intent.putExtra("type", activity.type);
            this.activity.startActivity(intent);
        } else if (apply == BureauExaminMessageActivity.APPLY_TYPE_CAR) {
            Intent intent = new Intent(this.activity, CarPoolingDetailActivity.class);
            intent.putExtra("lid", entity.id);
            intent.putExtra("type", activity.type);
            this.activity.startActivity(intent);
        } else if (apply == BureauExaminMessageActivity.APPLY_TYPE_REPAIR) {
            Intent intent = new Intent(this.activity, RepairItemsDetailActivity.class);
            intent.putExtra("lid", entity.id);
            intent.putExtra("type", activity.type);
            this.activity.startActivity(intent);
        } else if (apply == BureauExaminMessageActivity.APPLY_TYPE_OTHER) {
            Intent intent = new Intent(this.activity, DocumentApprovalDetailActivity.class);
            intent.putExtra("lid", entity.id);
            intent.putExtra("type", activity.type);
            this.activity.startActivity(intent);
        }
    }
}
