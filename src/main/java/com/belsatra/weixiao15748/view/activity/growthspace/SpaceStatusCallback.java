/*
 * Applies the space status load: a status entity is stored, the tip view is hidden and the status
 * is redrawn. A server result shows its message as a tip, and anything else shows a network error
 * tip.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SpaceStatusNewEntity;

class SpaceStatusCallback implements ResultCallback {
    final SpaceStatusActivity activity;
    
    SpaceStatusCallback(SpaceStatusActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCallback(Object result) {
        if (result instanceof SpaceStatusNewEntity) {
            activity.statusEntity = (SpaceStatusNewEntity)result;
            // Hiding the tip first clears any earlier error tip before the refreshed status
            // appears.
            activity.hideTipsView();
            activity.refreshStatus();
        } else if (result instanceof ResultEntity) {
            ResultEntity res = (ResultEntity)result;
            activity.showTipsView(res.getMessage());
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
        
        // The loading layout is hidden after each branch.
        activity.loadingLayout.setVisibility(View.GONE);
    }
}
