/*
 * Routes taps on the repair detail screen's action controls by view id. Refuse, transmit and agree
 * open RepairItemsTrialAndDismissActivity with the repair id in "lid", a title and a role number,
 * except that agree sends the accept request at once when the state id is 0 or 4. The phone row
 * opens the dialer.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.RepairService;

class DetailButtonClickListener implements View.OnClickListener {

    final RepairItemsDetailActivity activity;

    DetailButtonClickListener(RepairItemsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent intent;
        switch (id) {
            case R.id.tv_approve_refuse:
                intent = new Intent(activity, RepairItemsTrialAndDismissActivity.class);
                intent.putExtra("lid", activity.repairId);
                intent.putExtra("title", "意见");
                intent.putExtra("role", 1);
                activity.startActivity(intent);
                break;
            case R.id.tv_approve_transmit:
                intent = new Intent(activity, RepairItemsTrialAndDismissActivity.class);
                intent.putExtra("lid", activity.repairId);
                intent.putExtra("title", "物品报修转送");
                intent.putExtra("role", 0);
                // Only the transmit case also passes the current state id, read from detail, so
                // detail must be loaded before this control is used.
                intent.putExtra("state", activity.detail.state.id);
                activity.startActivity(intent);
                break;

            case R.id.tv_approve_agree:
                // State ids 0 and 4 take the direct path; any other id, for example 2, opens the
                // form with role 4.
                if (activity.detail.state.id != 0L && activity.detail.state.id != 4L) {
                    intent = new Intent(activity, RepairItemsTrialAndDismissActivity.class);
                    intent.putExtra("lid", activity.repairId);
                    intent.putExtra("title", "受理结果");
                    intent.putExtra("role", 4);
                    activity.startActivity(intent);
                } else {
                    // The loading dialog is shown before the request and dismissed by
                    // ApproveRefuseCallback when the reply arrives.
                    activity.loadingDialog.show();
                    // Sends the accept with 0L, the repair id and an empty string; no form is
                    // shown on this path.
                    RepairService.getInstance().repairApplyOk(0L, activity.repairId, "",
                            new ApproveRefuseCallback(this));
                }
                break;

            case R.id.ll_tel:
                String telUri = "tel:" + activity.detail.mobile;
                // ACTION_DIAL only fills the dialer with the detail's mobile number; the user
                // still has to place the call.
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse(telUri));
                activity.startActivity(intent);
                break;

            default:
                break;
        }
    }
}
