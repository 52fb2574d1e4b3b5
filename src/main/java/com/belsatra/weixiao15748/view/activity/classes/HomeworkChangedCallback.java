/*
 * Handles the server's reply to a homework change. A successful ResultEntity sends a local
 * "ACTION_HOMEWORK_CHANGED" broadcast. A failed one only hides the loading overlay, and a null
 * result hides it and shows a network error toast.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class HomeworkChangedCallback implements ResultCallback {

    final HomeworkContentActivity activity;

    HomeworkChangedCallback(HomeworkContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            if (((ResultEntity) result).isResult()) {
                Intent intent = new Intent("ACTION_HOMEWORK_CHANGED");
                // On success the loading overlay is not hidden here.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            } else {
                activity.loadingLayout.setVisibility(View.GONE);
            }
        } else {
            activity.loadingLayout.setVisibility(View.GONE);
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }

}
