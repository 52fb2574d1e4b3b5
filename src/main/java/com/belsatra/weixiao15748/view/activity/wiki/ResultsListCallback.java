/*
 * Handles one class-search results response. A parsed list goes to onResultsLoaded with the
 * request's type. Otherwise a tips view shows the server message, or a network error for any other
 * result, including null.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiClassListEntity;

class ResultsListCallback implements ResultCallback {
    final WikiClassResultsActivity activity;
    final int requestType;
    ResultsListCallback(WikiClassResultsActivity activity, int requestType) {
        this.activity = activity;
        this.requestType = requestType;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof WikiClassListEntity) {
            WikiClassListEntity classes = (WikiClassListEntity) result;
            activity.onResultsLoaded(requestType, classes);
        } else if (result instanceof ResultEntity) {
            ResultEntity resultEntity = (ResultEntity) result;
            activity.showTipsView(resultEntity.getMessage());
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
        // These steps run for every outcome, so the loading view and the pull-to-refresh state end
        // even when the request fails.
        activity.loadingView.setVisibility(View.GONE);
        activity.finishRefresh();
    }
}
