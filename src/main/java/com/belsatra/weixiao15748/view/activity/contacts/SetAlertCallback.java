/*
 * Handles the server reply to a mute change started by MuteClickListener, and writes the new alert
 * value into the settings screen's profile once the server accepts it.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.UserProfileCache;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;

class SetAlertCallback implements ResultCallback {
    final MuteClickListener listener;
    
    final int alert;
    
    SetAlertCallback(MuteClickListener listener, int alert) {
        this.listener = listener;
        this.alert = alert;
    }

    @Override
    public void onCallback(Object object) {
        if (object instanceof ResultEntity) {
            ResultEntity result = (ResultEntity) object;
            // The profile is updated first, so the mini entity copy, the cache entry and the
            // broadcast all carry the new alert value; the icon is refreshed last. A rejected
            // request shows the server message, and a reply that is not a ResultEntity shows a
            // generic error.
            if (result.isResult()) {
                listener.activity.profile.profile.alert = alert;
                UserProfileMiniEntity entity = new UserProfileMiniEntity(listener.activity.profile);
                UserProfileCache.getInstance().putProfile(entity);
                UserProfileCache.getInstance().broadcastProfileChanged(entity);
                listener.activity.updateAlertIcon(alert);
            } else {
                ToastUtils.showShortCustomText(result.getMessage());
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        // Cleared on every outcome, failures included, so the pending flag never stays set after a
        // reply.
        listener.activity.loaded = false;
    }
}
