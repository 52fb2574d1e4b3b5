/*
 * Handles the result of one footprints page load for FootprintsActivity. It hides the loading
 * view, then either replaces the activity's entity or appends the new items and takes the page's
 * hasNext flag, and redraws the list. Any result that is not a FootprintsEntity counts as a
 * failure: page 0 shows a tips view, later pages show a toast. finishRefresh runs on both paths.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.FootprintsEntity;

class FootprintsLoadCallback implements ResultCallback {

    final FootprintsActivity activity;
    final int                page;

    FootprintsLoadCallback(FootprintsActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onCallback(Object result) {
        activity.loadingLayout.setVisibility(View.GONE);
        if (result instanceof FootprintsEntity) {
            FootprintsEntity entity = (FootprintsEntity) result;
            // Page 0, or no data held yet, replaces everything, so a tag filter reload drops
            // earlier pages. Page 2 with data already held appends to the list.
            if (page == 0 || activity.entity == null || activity.entity.data == null) {
                activity.entity = entity;
            } else {
                // hasNext always comes from the newest page, so paging stops once any page reports
                // no more.
                activity.entity.data.hasNext = entity.data.hasNext;
                if (entity.data.list != null) {
                    activity.entity.data.list.addAll(entity.data.list);
                }
            }
            activity.updateList();
        } else {
            if (page == 0) {
                activity.showTipsView(activity.getString(R.string.network_or_server_error));
            } else {
                ToastUtils.showShortCustomRes(R.string.network_or_server_error);
            }
        }

        activity.finishRefresh();
    }

}
