/*
 * Applies the loaded detail record to the activity: a valid record is stored and bound to the
 * views, and anything else shows a network or server error tip.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.PhysicalEntity;

class PhysicalDetailLoadCallback implements ResultCallback {
    final PhysicalDetailActivity activity;
    
    PhysicalDetailLoadCallback(PhysicalDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCallback(Object result) {
        if (result instanceof PhysicalEntity) {
            activity.entity = (PhysicalEntity)result;
            // A record flagged as deleted gets the error dialog and returns early, so the loading
            // layout is left as it is.
            if (activity.entity.delete == 1) {
                activity.showErrorDialog();
                return;
            }
            activity.bindData();
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
        activity.loadingLayout.setVisibility(View.GONE);
    }
}
