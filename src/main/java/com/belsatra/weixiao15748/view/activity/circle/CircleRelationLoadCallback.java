package com.belsatra.weixiao15748.view.activity.circle;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * Handles the reply to removing the post from the footprints: on success the screen closes and
 * reports the post as removed.
 */
class CircleRelationLoadCallback implements ResultCallback {

    final CircleDetailActivity activity;

    CircleRelationLoadCallback(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof ResultEntity) {
            ResultEntity entity = (ResultEntity) result;
            if (entity.isResult()) {
                activity.dataChanged = true;
                activity.removed = true;
                activity.finish();
            }
            ToastUtils.showShortCustomText(entity.getMessage());
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
