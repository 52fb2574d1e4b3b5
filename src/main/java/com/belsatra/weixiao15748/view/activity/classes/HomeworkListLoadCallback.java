/*
 * Applies a loaded page of homework tasks to whichever tab is current in HomeworkListActivity. It
 * always hides the loading view and enables the tabs first. On success it stores the TaskEntity,
 * renders it into the mine list (tab 0) or the all list (tab 1) and ends the refresh; a first page
 * also records task.last in RedDotManager. On a null result, the tab's adapter state decides
 * between an error tip and an error toast.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.TaskEntity;

class HomeworkListLoadCallback implements ResultCallback {

    final HomeworkListActivity activity;
    /**
     * The offset the load was requested with; 0 means a fresh load and is the only value that
     * updates the red dot.
     */
    final int page;

    HomeworkListLoadCallback(HomeworkListActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onCallback(Object result) {
        activity.loadingView.setVisibility(View.GONE);
        activity.setTabsEnabled(true);
        if (result != null) {
            // The tab current when the callback runs decides where the result is shown, not the
            // tab that started the load.
            activity.task = (TaskEntity) result;
            if (activity.currentTab == 0) {
                activity.showList(page, activity.task, activity.mineItems, activity.mineAdapter, activity.mineList);
                activity.finishRefresh(activity.mineList);
            } else if (activity.currentTab == 1) {
                activity.showList(page, activity.task, activity.allItems, activity.allAdapter, activity.allList);
                activity.finishRefresh(activity.allList);
            }

            // Only a first page, such as a pull-to-refresh, records task.last; a load-more page at
            // offset 20 does not.
            if (page == 0 && activity.task != null) {
                RedDotManager.getInstance().markClassLast(activity.memberId, activity.classId, activity.task.last);
            }
        } else {
            if (activity.currentTab == 0) {
                // With no adapter yet, the error replaces the list as a tip. With items, the list
                // stays and only a toast appears. With an empty adapter, a toast plus the
                // empty-list tip is shown.
                if (activity.mineAdapter == null) {
                    activity.showTipsView(activity.getString(R.string.network_or_server_error));
                } else if (activity.mineAdapter.getCount() > 0) {
                    ToastUtils.showShortCustomRes(R.string.network_or_server_error);
                    activity.hideTipsView();
                } else {
                    ToastUtils.showShortCustomRes(R.string.network_or_server_error);
                    activity.showTipsView(activity.getString(R.string.tips_homework_sender));
                }
                // finishRefresh also runs on the failure path, so the pull indicator stops either
                // way.
                activity.finishRefresh(activity.mineList);
            } else if (activity.currentTab == 1) {
                if (activity.allAdapter == null) {
                    activity.showTipsView(activity.getString(R.string.network_or_server_error));
                } else if (activity.allAdapter.getCount() > 0) {
                    ToastUtils.showShortCustomRes(R.string.network_or_server_error);
                    activity.hideTipsView();
                } else {
                    ToastUtils.showShortCustomRes(R.string.network_or_server_error);
                    activity.showTipsView(activity.getString(R.string.tips_homework));
                }
                activity.finishRefresh(activity.allList);
            }

        }
    }

}
