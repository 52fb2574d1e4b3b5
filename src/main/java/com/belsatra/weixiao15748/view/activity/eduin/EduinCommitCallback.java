package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * Handles the submit reply: an error is shown and the input kept, or the input is cleared, the
 * result is displayed and the screen finishes.
 */
class EduinCommitCallback implements ResultCallback {
    final EduinCommitActivity activity;
    final Dialog dialog;

    EduinCommitCallback(EduinCommitActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCallback(Object object) {
        if (null == object) {
            ToastUtils.showCustomRes(R.string.network_or_server_error);
            // On failure only the dialog is closed and the screen stays open with the typed text.
            dialog.dismiss();
        }
        else {
            activity.replyEditText.setText("");
            // The event is reported before the result text is shown.
            StatisticsManager.getInstance().report(7004);
            DialogHelper.showResultAndFinish(dialog, object.toString(), activity);
        }
    }
}
