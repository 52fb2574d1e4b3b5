/*
 * Handles one class-list response for the class screen. A parsed list is passed on with the
 * request's classType. Otherwise a tips view shows the server message, or a generic network error
 * for any other result, including null.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiClassListEntity;

class ClassListCallback implements ResultCallback {

    final WikiClassActivity activity;
    final int classType;

    ClassListCallback(WikiClassActivity activity, int classType) {
        this.activity = activity;
        this.classType = classType;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof WikiClassListEntity) {
            WikiClassListEntity classes = (WikiClassListEntity) result;
            activity.onClassesLoaded(classType, classes);
        } else if (result instanceof ResultEntity) {
            ResultEntity resultEntity = (ResultEntity) result;
            activity.showTipsView(resultEntity.getMessage());
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
        // These steps run whatever the outcome, so the loading view is hidden and the
        // pull-to-refresh state ends even when the request fails.
        activity.loadingView.setVisibility(View.GONE);
        activity.finishRefresh();
    }
}
