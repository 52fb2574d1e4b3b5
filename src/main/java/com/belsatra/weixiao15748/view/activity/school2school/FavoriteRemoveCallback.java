package com.belsatra.weixiao15748.view.activity.school2school;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * After removing the school from the favorites: the icon turns to "add" and the contact list is
 * told to reload.
 */
class FavoriteRemoveCallback implements ResultCallback {
    final OtherSchoolNewsActivity activity;

    FavoriteRemoveCallback(OtherSchoolNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.loadingDialog.dismiss();
        if (result instanceof ResultEntity) {
            ResultEntity entity = (ResultEntity) result;
            ToastUtils.showShortCustomText(entity.getMessage());
            if (entity.isResult()) {
                activity.newsEntity.favorite = false;
                activity.updateFavoriteIcon();
                activity.sendFavoriteChangedBroadcast();
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
