/*
 * Stores a loaded class detail on the detail screen and binds its item to the views. A null result
 * only shows a network error.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.WikiClassDetailEntity;

class DetailLoadCallback implements ResultCallback {
    final WikiDetailActivity activity;

    DetailLoadCallback(WikiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.hideLoading();
        if (result == null) {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        } else {
            // The detail and its item are both kept on the activity before binding.
            // TeacherSpaceClickListener later reads classEntity's uid.
            activity.classDetail = (WikiClassDetailEntity) result;
            activity.classEntity = activity.classDetail.item;
            activity.bindDetail(activity.classEntity);
        }
    }
}
