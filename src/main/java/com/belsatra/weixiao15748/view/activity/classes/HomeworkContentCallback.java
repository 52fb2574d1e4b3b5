/*
 * Handles the homework-content result: a content entity is stored on the activity and bound, a
 * ResultEntity shows the server message, and anything else, including null, shows the generic
 * network error.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.HomeworkContentEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class HomeworkContentCallback implements ResultCallback {

    final HomeworkThumbnailsActivity activity;

    HomeworkContentCallback(HomeworkThumbnailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof HomeworkContentEntity) {
            this.activity.entity = (HomeworkContentEntity) result;
            this.activity.bindData();
        } else if (result instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity) result).getMessage());
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        // The loading view is hidden on every branch, so the screen is never left showing it.
        this.activity.loadingView.setVisibility(View.GONE);
    }

}
