/*
 * Applies a successful unlike reply to the detail screen. A record for the current user is built
 * from the session uid, avatar and real name and removed from the likers list. The circle is
 * marked not loved, its like count drops by one, and the button and list are redrawn.
 * Non-ResultEntity results, including null, show the network error toast.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.BrowseRecordEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class UnloveCallback implements ResultCallback {

    final CircleDetailActivity activity;
    final Dialog dialog;

    UnloveCallback(CircleDetailActivity activity, Dialog dialog) {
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

                // List.remove matches by equals, so only an entry that BrowseRecordEntity.equals
                // treats as equal to this new record is dropped.
                activity.circle.loves.remove(browseRecordEntity);
                activity.circle.loved = false;
                activity.circle.like--;
                activity.bindLoveButton();
                activity.refreshList(0);
            } else {
                ToastUtils.showShortCustomText(entity.getMessage());
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        // Dismissed last, on every path.
        dialog.dismiss();
    }

}
