/*
 * Handles one page of the body record history list; page is the offset this callback was built
 * with. Offset 0, or no stored entity, replaces the stored BodyListEntity, while a later offset
 * appends the reply's items and takes its hasNext. The list or the empty tip is then shown, errors
 * are toasted, and finishRefresh runs on every path.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.BodyListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class BodyListCallback implements ResultCallback {
    final BodyListActivity activity;
    final int page;

    BodyListCallback(BodyListActivity activity, int i) {
        this.activity = activity;
        this.page = i;
    }

    @Override
    public void onCallback(Object result) {
        this.activity.loadingLayout.setVisibility(View.GONE);
        if (result instanceof BodyListEntity) {
            // With page 0, as on a refresh, the reply replaces all stored rows. With a nonzero
            // page, such as 20 after 20 stored rows, its items are added after those rows.
            if (this.page == 0 || this.activity.entity == null) {
                this.activity.entity = (BodyListEntity) result;
            } else {
                BodyListEntity entity = (BodyListEntity) result;
                // A later page is asked only while a stored list exists; one without a list adds
                // nothing.
                if (entity.list != null) {
                    this.activity.entity.list.addAll(entity.list);
                }
                this.activity.entity.hasNext = entity.hasNext;
            }
            // The merged stored list decides what is shown, so an empty later page after 20 stored
            // rows still shows those 20.
            if (this.activity.entity.list == null || this.activity.entity.list.size() == 0) {
                this.activity.showTipsView("暂无相关数据");
            } else {
                this.activity.showList(this.page);
            }
        } else if (result instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity) result).getMessage());
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        this.activity.finishRefresh();
    }
}
