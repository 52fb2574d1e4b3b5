/*
 * Applies one page of class threads to ClassThreadActivity after a load request. loadMode chooses
 * between replacing the activity's threads list (0) and appending to it (any other value). The
 * adapter is then handed the list and refreshed, and the tips view and pull-to-load-more are set
 * from the adapter count and the entity's hasNext flag. finishLoading and hiding the loading
 * layout run first on every outcome, success or failure.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ClassForumsListEntity;
import com.belsatra.weixiao15748.model.jentity.ForumsListEntity;

import java.util.ArrayList;

class ClassForumsLoadCallback implements ResultCallback {

    final ClassThreadActivity activity;
    private final int loadMode;

    ClassForumsLoadCallback(ClassThreadActivity activity, int loadMode) {
        this.activity = activity;
        this.loadMode = loadMode;
    }

    @Override
    public void onCallback(Object object) {
        activity.finishLoading();
        activity.loadingLayout.setVisibility(View.GONE);
        if (object instanceof ClassForumsListEntity) {
            ClassForumsListEntity classForumsEntity = (ClassForumsListEntity) object;
            ArrayList<ForumsListEntity> forumsList = classForumsEntity.list;
            // On replace, activity.threads becomes the entity's list object itself, so later
            // appends in load-more mode grow that same list.
            if (loadMode == 0) {
                activity.threads = forumsList;
            } else {
                activity.threads.addAll(forumsList);
            }
            activity.adapter.setForums(activity.threads);
            activity.adapter.notifyDataSetChanged();
            if (activity.adapter.getCount() == 0) {
                activity.showTipsView(activity.getString(R.string.tips_class_thread));
            } else {
                if (!classForumsEntity.hasNext) {
                    activity.hideTipsView();
                    activity.listView.setPullLoadEnable(false);
                } else {
                    activity.hideTipsView();
                    activity.listView.setPullLoadEnable(true);
                }
            }
        } else {
            // A failed first-page load with nothing on screen shows the error in the tips view;
            // otherwise the rows already shown stay and only a toast appears.
            if (loadMode == 0 && activity.adapter.getCount() == 0) {
                activity.showTipsView(activity.getString(R.string.network_or_server_error));
            } else {
                ToastUtils.showShortCustomRes(R.string.network_or_server_error);
            }
        }
    }
}
