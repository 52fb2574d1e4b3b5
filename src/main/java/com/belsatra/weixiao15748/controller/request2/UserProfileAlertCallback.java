/*
 * Callback that stamps a fixed alert value onto a returned UserProfileMiniEntity and stores the
 * entity in UserProfileCache; any other result, including null, is ignored.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;

class UserProfileAlertCallback implements ResultCallback {
    final MessageController controller;

    final int alert;

    UserProfileAlertCallback(MessageController controller, int alert) {
        this.controller = controller;
        this.alert = alert;
    }

    @Override
    public void onCallback(Object obj) {
        // instanceof also rejects null, so a failed lookup leaves the cache untouched.
        if (obj instanceof UserProfileMiniEntity) {
            UserProfileMiniEntity entity = (UserProfileMiniEntity) obj;
            entity.alert = this.alert;
            UserProfileCache.getInstance().putProfile(entity);
        }
    }
}
