/*
 * Dialog button handler that closes the dialog for any button. For button value 12345 it first
 * opens VIPWebViewActivity for this class.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.other.VIPWebViewActivity;

class VipWebViewDialogListener implements android.content.DialogInterface.OnClickListener {
    final ClassDetailFragment fragment;

    VipWebViewDialogListener(ClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 12345) {
            Intent intent = new Intent(this.fragment.activity, VIPWebViewActivity.class);
            // Built from the detail's vip_url, '?', the common query, then the cid and
            // student_number_id parameters. classDetail must be loaded before this runs.
            intent.putExtra("url", this.fragment.classDetail.vip_url + "?" + AppConstants.buildCommonQuery() + "&cid=" + this.fragment.classId + "&student_number_id="
                    + UserSession.getInstance().getStudentNumberId());
            // Tells the web view screen to hide its right-hand title button.
            intent.putExtra("hideRightButton", true);
            this.fragment.activity.startActivity(intent);
        }
        dialog.dismiss();
    }
}
