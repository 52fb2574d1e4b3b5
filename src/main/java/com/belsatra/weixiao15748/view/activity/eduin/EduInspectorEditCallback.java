/*
 * Receives the inspector profile load result and hides the loading overlay. It then either reports
 * a network or server error, or stores the profile and pushes it into the list adapter.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.EduinProfileEntity;

class EduInspectorEditCallback implements ResultCallback {
    final EduInspectorEditActivity activity;

    EduInspectorEditCallback(EduInspectorEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        activity.loadingLayout.setVisibility(View.GONE);
        // A null result keeps whatever profile was shown before, and only a toast appears.
        if (null == object) {
            ToastUtils.showCustomRes(R.string.network_or_server_error);
            return;
        }

        activity.profile = (EduinProfileEntity) object;
        activity.profileAdapter.setProfile(activity.profile);
        activity.profileAdapter.notifyDataSetChanged();
    }
}
