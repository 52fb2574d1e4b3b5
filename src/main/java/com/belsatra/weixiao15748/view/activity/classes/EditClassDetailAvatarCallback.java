/*
 * Handles the reply to a class avatar update on EditClassDetailActivity. The progress dialog is
 * dismissed first in every case; success then reports event 8006, sets the result to OK, shows a
 * confirmation and fetches the class detail again, while a failed result shows the server message
 * and a null reply shows the network error.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.Activity;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class EditClassDetailAvatarCallback implements ResultCallback {

    final EditClassDetailActivity activity;

    EditClassDetailAvatarCallback(EditClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        activity.progressDialog.dismiss();
        if (object != null) {
            ResultEntity result = (ResultEntity) object;
            if (result.isResult()) {
                StatisticsManager.getInstance().report(8006);

                // With RESULT_OK set here, the caller receives OK whenever this screen later
                // finishes, whatever happens after.
                activity.setResult(Activity.RESULT_OK);
                ToastUtils.showShortCustomRes(R.string.tip_set_avatar_ok);
                // 重新请求班级详情
                activity.requestClassDetail();
            } else {
                ToastUtils.showShortCustomText(result.getMessage());
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
