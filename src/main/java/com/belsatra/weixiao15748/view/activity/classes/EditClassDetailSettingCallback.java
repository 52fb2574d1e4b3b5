/*
 * Handles the class settings reply for EditClassDetailActivity: after hiding the loading layout it
 * tells the reply kinds apart by type.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ClassSettingEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class EditClassDetailSettingCallback implements ResultCallback {

    final EditClassDetailActivity activity;

    EditClassDetailSettingCallback(EditClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        activity.loadingLayout.setVisibility(View.GONE);
        // A ResultEntity carries only a server message, so it is shown and classSetting stays as
        // it was; a ClassSettingEntity replaces classSetting and is displayed; anything else, null
        // included, is a network error.
        if (object instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity) object).getMessage());
        } else if (object instanceof ClassSettingEntity) {
            activity.classSetting = (ClassSettingEntity) object;
            activity.showClassSetting(activity.classSetting);
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
