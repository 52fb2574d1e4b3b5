/*
 * Handles the class master list reply. It hides the loading layout, then either shows an error
 * toast or stores the masters and redraws the list.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ClassMasterListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class ClassMasterListCallback implements ResultCallback {

    final ClassMasterActivity activity;

    ClassMasterListCallback(ClassMasterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        // The loading layout is hidden before any branch, so it goes away on success, server error
        // and a null reply alike.
        activity.mLoadingLayout.setVisibility(View.GONE);
        if (result != null) {
            // A ResultEntity here carries the server's error message instead of the list.
            if (result instanceof ResultEntity) { //出错
                ToastUtils.showShortCustomText(((ResultEntity) result).getMessage());
            } else {
                activity.mMasters = ((ClassMasterListEntity) result).list;
                // A fresh list resets the role filter to 1 before refreshList draws it.
                activity.roleFilter = 1;
                activity.refreshList();
            }
        } else {
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        }
    }
}
