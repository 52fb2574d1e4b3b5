package com.belsatra.weixiao15748.view.activity.school2school;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.OtherSchoolNewsEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * Shows the school's modules and its favorite state, or the reason they could not be loaded.
 */
class OtherSchoolNewsLoadCallback implements ResultCallback {
    final OtherSchoolNewsActivity activity;

    OtherSchoolNewsLoadCallback(OtherSchoolNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.loadingLayout.setVisibility(android.view.View.GONE);
        if (result instanceof OtherSchoolNewsEntity) {
            activity.newsEntity = (OtherSchoolNewsEntity) result;
            activity.adapter.setModules(activity.newsEntity.list);
            activity.updateFavoriteIcon();
        } else if (result instanceof ResultEntity) {
            activity.showTipsView(((ResultEntity) result).getMessage());
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
    }
}
