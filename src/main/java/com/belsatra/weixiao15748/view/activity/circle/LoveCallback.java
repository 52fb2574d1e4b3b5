/*
 * Applies a successful like reply to the detail screen. A record for the current user is built
 * from the session uid, avatar and real name and put at the front of the likers list. The circle
 * is marked loved, its like count rises by one, and the button and list are redrawn. Every
 * ResultEntity's message is toasted; other results, including null, show the network error toast.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.BrowseRecordEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class LoveCallback implements ResultCallback {

    final CircleDetailActivity activity;
    final Dialog dialog;

    LoveCallback(CircleDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof ResultEntity) {
            ResultEntity entity = (ResultEntity)result;
            ToastUtils.showShortCustomText(entity.getMessage());
            if (entity.isResult()) {
                // 把呢称，头像转化为Entity
                BrowseRecordEntity browseRecordEntity = new BrowseRecordEntity();
                browseRecordEntity.uid = UserSession.getInstance().getUid();
                browseRecordEntity.avatar = UserSession.getInstance().getAvatar();
                browseRecordEntity.name = UserSession.getInstance().getRealName();

                // Inserted at index 0 so the current user appears first among the likers.
                activity.circle.loves.add(0, browseRecordEntity);
                activity.circle.loved = true;
                activity.circle.like++;
                activity.dataChanged = true;
                activity.bindLoveButton();
                activity.refreshList(0);
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        // Dismissed last, on every path.
        dialog.dismiss();
    }

}
