/*
 * Handles one page of the total score list; page is the offset this callback was built with.
 * Offset 0, or no stored entity, replaces the stored ExamScoreListEntity, and a later offset
 * appends the reply's exams and takes its hasNext. The tip view or the updated list follows, and a
 * ResultEntity toasts its message. Any other reply also turns off pull-to-load before toasting a
 * network error. The loading layout is hidden and onRefreshComplete runs on every path.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ExamScoreListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class TotalScoreListCallback implements ResultCallback {
    final int page;
    final TotalScoreListActivity activity;

    TotalScoreListCallback(TotalScoreListActivity activity, int i) {
        this.activity = activity;
        this.page = i;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof ExamScoreListEntity) {
            if (this.page == 0 || this.activity.entity == null) {
                this.activity.entity = (ExamScoreListEntity) result;
            } else {
                ExamScoreListEntity entity = (ExamScoreListEntity) result;
                // A later page is asked only while a stored list exists; one without a list adds
                // nothing.
                if (entity.list != null) {
                    this.activity.entity.list.addAll(entity.list);
                }
                this.activity.entity.hasNext = entity.hasNext;
            }
            // The check uses the merged list. For example, 10 stored rows plus an empty later page
            // still shows the 10 rows.
            if (this.activity.entity.list == null || this.activity.entity.list.size() == 0) {
                this.activity.showTipsView("暂无相关数据");
            } else {
                this.activity.updateList(this.page);
            }
        } else if (result instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity) result).getMessage());
        } else {
            // Only this failure branch disables load-more; a ResultEntity leaves it as it was.
            this.activity.listView.setPullLoadEnable(false);
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        this.activity.loadingLayout.setVisibility(View.GONE);
        this.activity.onRefreshComplete();
    }
}
