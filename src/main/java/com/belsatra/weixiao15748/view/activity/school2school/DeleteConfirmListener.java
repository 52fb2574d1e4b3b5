package com.belsatra.weixiao15748.view.activity.school2school;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * "是" in the cancel-favorite dialog sends the removal; either button closes the dialog.
 */
class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final OtherSchoolNewsActivity activity;

    DeleteConfirmListener(OtherSchoolNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogHelper.POSITIVE_RESULT) {
            activity.addFavorite();
        }
    }
}
