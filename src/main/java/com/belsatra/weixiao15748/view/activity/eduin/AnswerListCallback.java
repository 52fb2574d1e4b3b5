/*
 * Handles the reply to one page load of answered questions for EduInspectorAnswerListActivity,
 * reading and writing that activity's package-visible fields directly. A null result means a
 * network or server failure and only shows a toast. A ResultEntity carries a server message to
 * toast. Any other result is cast to a List and appended to the activity's questions. The pageSize
 * given at construction decides whether pull-to-load-more stays enabled, and stopRefreshing runs
 * at the end of every path.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.util.List;

class AnswerListCallback implements ResultCallback {
    final EduInspectorAnswerListActivity activity;
    final int pageSize;
    AnswerListCallback(EduInspectorAnswerListActivity activity, int pageSize) {
        this.activity = activity;
        this.pageSize = pageSize;
    }
    @Override
    public void onCallback(Object result) {
        activity.loadingLayout.setVisibility(View.GONE);
        if (result == null) {
            if (activity.showLoadingFlag) {
                activity.showLoadingFlag = false;
            }
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        } else {
            // An offset of 0 means a first page or a refresh, so old questions are dropped before
            // anything is added. This also happens when the result is a ResultEntity.
            if (activity.offset == 0) {
                activity.questions.clear();
                activity.adapter.setQuestions(activity.questions);
            }
            if (result instanceof ResultEntity) {
                ToastUtils.showCustomText(((ResultEntity) result).getMessage());
            } else {
                List list = (List) result;
                if (!list.isEmpty()) {
                    activity.questions.addAll(list);
                    activity.adapter.setQuestions(activity.questions);
                    // A page shorter than pageSize marks the end. With pageSize 20, a page of 15
                    // items disables load-more, while a page of 20 keeps it on.
                    if (list.size() < pageSize) {
                        activity.listView.setPullLoadEnable(false);
                    } else {
                        activity.listView.setPullLoadEnable(true);
                    }
                } else {
                    activity.showTipsView("暂无信息");
                    activity.listView.setPullLoadEnable(false);
                    // The load-end toast appears only when showLoadingFlag is already false,
                    // because the flag is cleared after this check.
                    if (!activity.showLoadingFlag) {
                        ToastUtils.showCustomText(activity.getString(R.string.wiki_list_load_end));
                    }
                }
            }
            // The flag is cleared only after the list handling, so the check above still sees the
            // value it had before this load.
            if (activity.showLoadingFlag) {
                activity.showLoadingFlag = false;
            }
        }
        activity.stopRefreshing();
    }
}
