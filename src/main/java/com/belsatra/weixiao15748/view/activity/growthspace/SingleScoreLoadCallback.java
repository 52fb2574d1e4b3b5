/*
 * Merges one page of exam scores into the single score activity, using the page value as an
 * offset. Zero, or no stored list, replaces the stored entity; otherwise the new rows are appended
 * and hasNext is copied. An empty list shows a no-data tip, and a server result or a failure shows
 * a toast.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ExamScoreListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class SingleScoreLoadCallback implements ResultCallback {
    final SingleScoreActivity activity;
    final int page;
    
    SingleScoreLoadCallback(SingleScoreActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }
    
    @Override
    public void onCallback(Object result) {
        if (result instanceof ExamScoreListEntity) {
            // Example: with 15 rows held, load-more passes 15, the next rows are appended, and
            // updateList receives 15.
            if (page == 0 || activity.scoreList == null) {
                activity.scoreList = (ExamScoreListEntity)result;
            } else {
                ExamScoreListEntity entity = (ExamScoreListEntity)result;
                if (entity.list != null) {
                    activity.scoreList.list.addAll(entity.list);
                }
                activity.scoreList.hasNext = entity.hasNext;
            }
            if (activity.scoreList.list == null || activity.scoreList.list.size() == 0) {
                activity.showTipsView("暂无相关数据");
            } else {
                activity.updateList(page);
            }
        } else if (result instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity)result).getMessage());
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        // The loading layout and the refresh state are reset on every outcome.
        activity.loadingLayout.setVisibility(View.GONE);
        activity.onRefreshComplete();
    }
}
