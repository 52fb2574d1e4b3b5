/*
 * Handles three buttons on the carpooling detail screen by view id. Agree shows the activity's
 * loading dialog and sends a request for its leaveId, with ApproveAgreeCallback handling the
 * reply. Transmit and refuse open CarPoolingTrialAndDismissActivity with lid, a title and role 0
 * or 1.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CarPoolingController;

/**
 * 拼车详情页面按钮点击事件
 */
class DetailClickListener implements View.OnClickListener {
    final CarPoolingDetailActivity activity;

    DetailClickListener(CarPoolingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_approve_agree:
                // Shown before the request; ApproveAgreeCallback dismisses it on every reply.
                activity.loadingDialog.show();
                CarPoolingController.getInstance().getCarPoolingApplications(0L, activity.leaveId, new ApproveAgreeCallback(this));
                break;
            case R.id.tv_approve_transmit:
                Intent transmitIntent = new Intent(activity, CarPoolingTrialAndDismissActivity.class);
                transmitIntent.putExtra("lid", activity.leaveId);
                transmitIntent.putExtra("title", "转审");
                // Role 0 makes the form show the reviewer picker and audit opinion. No "type"
                // extra is sent, so that screen uses the carpooling API.
                transmitIntent.putExtra("role", 0);
                activity.startActivity(transmitIntent);
                break;
            case R.id.tv_approve_refuse:
                Intent refuseIntent = new Intent(activity, CarPoolingTrialAndDismissActivity.class);
                refuseIntent.putExtra("lid", activity.leaveId);
                refuseIntent.putExtra("title", "驳回");
                // Role 1 makes the form show only the rejection reason field.
                refuseIntent.putExtra("role", 1);
                activity.startActivity(refuseIntent);
                break;
        }
    }
}
