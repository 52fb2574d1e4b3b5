/*
 * Applies the loaded management info to CheckInTeacherManageActivity. With a
 * CheckInTeacherManageEntity it fills the card input and shows the title bar's right button;
 * otherwise it shows an error tip and hides that button.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.CheckInTeacherManageEntity;

class TeacherManageLoadCallback implements ResultCallback {
    final CheckInTeacherManageActivity activity;

    TeacherManageLoadCallback(CheckInTeacherManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        // Any other reply, null included, is stored as null, so the failure branch runs.
        activity.manageInfo = object instanceof CheckInTeacherManageEntity ? (CheckInTeacherManageEntity) object : null;
        if (activity.manageInfo != null) {
            activity.cardNumberInput.setText(activity.manageInfo.card);
            activity.hideTipsView();
            activity.setRightTextTitleBarBtnVisable(View.VISIBLE);
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
            activity.setRightTextTitleBarBtnVisable(View.GONE);
        }

        // In both cases the input is shown and focused with the cursor at its end, so a number can
        // be typed even after a failed load.
        activity.cardNumberInput.setSelection(activity.cardNumberInput.getText().length());
        activity.cardNumberInput.setVisibility(View.VISIBLE);
        activity.cardNumberInput.requestFocus();

        activity.loadingLayout.setVisibility(View.GONE);
    }
}
