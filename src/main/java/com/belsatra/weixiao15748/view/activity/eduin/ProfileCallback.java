/*
 * Handles the profile reply. The loading indicator is hidden first. A null result then shows a
 * network error toast, and any other result is cast to the profile entity and displayed.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.EduinProfileEntity;

class ProfileCallback implements ResultCallback {
    final EduinProfileActivity activity;

    ProfileCallback(EduinProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object resultObj) {
        activity.hideLoading();
        if (resultObj == null) {
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        } else {
            EduinProfileEntity profile = (EduinProfileEntity) resultObj;
            activity.showProfile(profile);
        }
    }
}
