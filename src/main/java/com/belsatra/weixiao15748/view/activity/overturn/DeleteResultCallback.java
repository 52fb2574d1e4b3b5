/*
 * Finishes a subject delete request on the school activity. The progress dialog closes first, a
 * successful result removes the subject from the screen, and the server message is shown. A null
 * reply shows a network or server error.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class DeleteResultCallback implements ResultCallback {
    final OverturnSchoolActivity activity;

    final long subjectId;

    DeleteResultCallback(OverturnSchoolActivity activity, long subjectId) {
        this.activity = activity;
        this.subjectId = subjectId;
    }

    @Override
    public void onCallback(Object data) {
        // The dialog is dismissed before any check, so it also closes on the error path.
        activity.progressDialog.dismiss();
        if (data == null) {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
            return;
        }
        ResultEntity resultEntity = (ResultEntity) data;
        if (resultEntity != null) {
            // The subject is removed locally only when the server reports success, but the message
            // is toasted either way.
            if (resultEntity.isResult()) {
                activity.removeSubject(subjectId);
            }
            ToastUtils.showShortCustomText(resultEntity.getMessage());
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
