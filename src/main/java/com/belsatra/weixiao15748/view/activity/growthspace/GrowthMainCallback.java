/*
 * Handles the result of a growth-main request in three cases. A ResultEntity shows its message as
 * a tip. A GrowthMainEntity is stored on the activity and the list is redrawn. Anything else,
 * including null, shows the generic network-or-server error string.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.GrowthMainEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class GrowthMainCallback implements ResultCallback {
    final GrowthMainActivity activity;

    GrowthMainCallback(GrowthMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof ResultEntity) {
            // 如果出错，则显示出错内容
            ResultEntity errorResult = (ResultEntity) result;
            activity.showTipsView(errorResult.getMessage());
        } else if (result instanceof GrowthMainEntity) {
            activity.entity = (GrowthMainEntity) result;
            activity.refreshList();
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
        // This runs after every branch, so the loading overlay is hidden whether the request
        // succeeded or failed.
        activity.loadingLayout.setVisibility(View.GONE);
    }
}
