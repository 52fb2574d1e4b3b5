/*
 * Merges one page of the physical record list into the activity. The page value is an offset: zero
 * replaces the stored entity, and any other value appends the new rows and copies hasNext. An
 * empty merged list shows a no-data tip, otherwise the list is shown for that page. A server
 * result or a failure shows a toast.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.PhysicalListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class PhysicalListLoadCallback implements ResultCallback {
    final PhysicalListActivity activity;
    final int page;
    
    PhysicalListLoadCallback(PhysicalListActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }
    
    @Override
    public void onCallback(Object result) {
        activity.loadingLayout.setVisibility(View.GONE);
        if (result instanceof PhysicalListEntity) {
            // Example: with 20 rows held, load-more passes 20, the next rows are appended and the
            // list grows past 20; if nothing is stored yet, the result simply replaces it.
            if (page != 0 && activity.entity != null) {
                PhysicalListEntity entity = (PhysicalListEntity)result;
                if (entity.list != null) {
                    activity.entity.list.addAll(entity.list);
                }
                activity.entity.hasNext = entity.hasNext;
            } else {
                activity.entity = (PhysicalListEntity)result;
            }
            if (activity.entity.list == null || activity.entity.list.size() == 0) {
                activity.showTipsView("暂无相关数据");
            } else {
                activity.showList(page);
            }
        } else if (result instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity)result).getMessage());
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        // The finish hook runs on every outcome, including errors.
        activity.onLoadFinished();
    }
}
