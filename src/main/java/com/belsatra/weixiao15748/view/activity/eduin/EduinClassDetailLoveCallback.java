/*
 * Handles the reply to a like request on the class detail screen. The server message is toasted;
 * on success the like count rises by one, the liked flag becomes 1 and the like view is redrawn.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class EduinClassDetailLoveCallback implements ResultCallback {
    final EduinClassDetailActivity activity;

    EduinClassDetailLoveCallback(EduinClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        if (object instanceof ResultEntity) {
            ResultEntity selfResult = (ResultEntity) object;
            ToastUtils.showShortCustomText(selfResult.getMessage());
            // A false result leaves both the count and the flag as they were.
            if (selfResult.isResult()) {
                activity.detail.loves = activity.detail.loves + 1;
                activity.detail.loved = 1;
                activity.updateLoveView();
            }
            else {
                ToastUtils.showShortCustomText(selfResult.getMessage());
            }
        }
        else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        // Closes the progress dialog on every branch, including a reply that is not a
        // ResultEntity.
        activity.progressDialog.dismiss();
    }
}
