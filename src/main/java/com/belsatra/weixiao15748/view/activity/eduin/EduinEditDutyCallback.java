/*
 * Handles the save reply of the duty edit screen, hiding the given overlay layout first. A
 * successful ResultEntity is reported to statistics, marks the activity result OK for its caller,
 * toasts the message, hides the keyboard and finishes the screen. A failed result only toasts and
 * leaves the input for another try, and a null reply toasts a network error.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class EduinEditDutyCallback implements ResultCallback {
    final EduinEditEduinDutyActivity activity;
    final RelativeLayout layout;

    EduinEditDutyCallback(EduinEditEduinDutyActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onCallback(Object object) {
        layout.setVisibility(View.GONE);
        if (object != null) {
            // Every non-null reply is expected to be a ResultEntity instance here.
            ResultEntity selfResult = (ResultEntity) object;
            if (selfResult.isResult()) {
                StatisticsManager.getInstance().report(7006);
                activity.setResult(Activity.RESULT_OK);
                ToastUtils.showShortCustomText(selfResult.getMessage());
                BaseActivity.hideSoftKeyBoard(activity);
                activity.finish();
            }
            else {
                ToastUtils.showShortCustomText(selfResult.getMessage());
            }
        }
        else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
