/*
 * Fills the model list when data arrives. It hides the loading layout and replaces the adapter
 * contents on a non-null result. It then shows or hides an empty-state tip according to the
 * adapter's count.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

import java.util.ArrayList;

class MoreModelCallback implements ResultCallback {
    final EduinMoreModelActivity activity;

    MoreModelCallback(EduinMoreModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object resultObj) {
        activity.loadingLayout.setVisibility(View.GONE);
        if (resultObj != null) {
            activity.modelList = (ArrayList) resultObj;
            activity.adapter.setEntities(activity.modelList);
        }

        // A null result keeps the previous entries, so the tip depends on what the adapter already
        // held.
        if (activity.adapter.getCount() > 0) {
            activity.hideTipsView();
        } else {
            activity.showTipsView("暂无记录");
        }
    }
}
