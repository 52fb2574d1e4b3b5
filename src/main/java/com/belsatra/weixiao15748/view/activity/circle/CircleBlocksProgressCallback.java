/*
 * Handles the reply to a save made from CircleBlocksActivity. A ResultEntity passes its message,
 * the loading dialog and the activity to DialogHelper.showResultAndFinish. Any other object, null
 * included, dismisses the dialog and shows a short network or server error toast.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class CircleBlocksProgressCallback implements ResultCallback {
    final CircleBlocksActivity activity;

    CircleBlocksProgressCallback(CircleBlocksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        if (object instanceof ResultEntity) {
            ResultEntity resultEntity = (ResultEntity) object;
            DialogHelper.showResultAndFinish(activity.loadingDialog, resultEntity.getMessage(),
                    activity);
        } else {
            // The dialog is closed here explicitly because this branch does not go through
            // DialogHelper.
            activity.loadingDialog.dismiss();
            ToastUtils.showShortCustomText(activity.getString(R.string.network_or_server_error));
        }
    }
}
