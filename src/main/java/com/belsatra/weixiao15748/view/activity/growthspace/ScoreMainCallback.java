/*
 * Applies the growth main data: a matching entity is stored on the activity and bound to the
 * views, while any other result, null included, shows a network or server error tip.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.GrowthMainEntity;

class ScoreMainCallback implements ResultCallback {
    final ScoreMainActivity activity;
    
    ScoreMainCallback(ScoreMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCallback(Object result) {
        // The loading layout is hidden first, before either branch.
        activity.loadingLayout.setVisibility(View.GONE);
        if (result instanceof GrowthMainEntity) {
            activity.entity = (GrowthMainEntity)result;
            activity.bindData(activity.entity);
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
    }
}
