package com.belsatra.weixiao15748.view.activity.school2school;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * After adding the school to the favorites: the icon turns to "remove" and the contact list is
 * told to reload.
 */
class FavoriteAddCallback implements ResultCallback {
    final OtherSchoolNewsActivity activity;
    private final boolean favorite;

    FavoriteAddCallback(OtherSchoolNewsActivity activity) {
        this(activity, true);
    }

    FavoriteAddCallback(OtherSchoolNewsActivity activity, boolean favorite) {
        this.activity = activity;
        this.favorite = favorite;
    }

    @Override
    public void onCallback(Object result) {
        activity.loadingDialog.dismiss();
        if (result instanceof ResultEntity) {
            ResultEntity entity = (ResultEntity) result;
            ToastUtils.showShortCustomText(entity.getMessage());
            if (entity.isResult()) {
                activity.newsEntity.favorite = favorite;
                activity.updateFavoriteIcon();
                activity.sendFavoriteChangedBroadcast();
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
