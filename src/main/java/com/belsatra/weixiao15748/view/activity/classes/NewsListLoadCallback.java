/*
 * Applies one page of class news posts to the list screen. Page 0 replaces the list and any other
 * page appends to it. The adapter then gets the list, and the tips view and pull-to-load state
 * follow the count and the hasNext flag. A first page also records the entity's last marker with
 * RedDotManager. Loading indicators stop before any branch, so they also end on failure.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ClassForumsListEntity;
import com.belsatra.weixiao15748.model.jentity.ForumsListEntity;

import java.util.ArrayList;

class NewsListLoadCallback implements ResultCallback {

    final ClassNewsActivity activity;
    /**
     * The offset this load asked for: NewsListRefreshListener passes 0 on refresh and the current
     * post count on load more.
     */
    final int page;

    NewsListLoadCallback(ClassNewsActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onCallback(Object result) {
        activity.finishLoading();
        activity.loadingLayout.setVisibility(View.GONE);
        if (result instanceof  ClassForumsListEntity) {
            ClassForumsListEntity entity = (ClassForumsListEntity) result;

            ArrayList<ForumsListEntity> list = entity.list;
            // Example: with 20 posts shown, load more uses page 20; 10 new posts then grow forums
            // to 30.
            if (page == 0) {
                activity.forums = list;
            } else {
                activity.forums.addAll(list);
            }
            activity.adapter.setForums(activity.forums);
            activity.adapter.notifyDataSetChanged();
            // An empty list shows the thread tip and leaves pull-to-load as it was.
            if (activity.adapter.getCount() == 0) {
                activity.showTipsView(activity.getString(R.string.tips_class_thread));
            } else {
                if (!entity.hasNext) {
                    activity.hideTipsView();
                    activity.listView.setPullLoadEnable(false);
                } else {
                    activity.hideTipsView();
                    activity.listView.setPullLoadEnable(true);
                }
            }
            // Only a first-page load updates the red-dot marker.
            if (page == 0 && entity != null) {
                RedDotManager.getInstance().markClassLast(activity.messageId, activity.classId, entity.last);
            }
        } else {
            // A failed first load with nothing shown puts the error in the tips view. Otherwise
            // the current list stays and a toast reports the error.
            if (page == 0 && activity.adapter.getCount() == 0) {
                activity.showTipsView(activity.getString(R.string.network_or_server_error));
            } else {
                ToastUtils.showShortCustomRes(R.string.network_or_server_error);
            }
        }
    }
}
