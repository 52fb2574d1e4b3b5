/*
 * Handles the reply for the growth main screen. The loading layout is hidden first. A
 * BodyMainEntity is stored on the activity, bound and the tip view hidden; any other reply shows
 * the network or server error text in the tip view.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.BodyMainEntity;

class BodyMainCallback implements ResultCallback {
    final BodyMainActivity activity;

    BodyMainCallback(BodyMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        this.activity.loadingLayout.setVisibility(View.GONE);
        if (result instanceof BodyMainEntity) {
            this.activity.entity = (BodyMainEntity) result;
            this.activity.bindData();
            this.activity.hideTipsView();
            return;
        }
        this.activity.showTipsView(this.activity.getString(R.string.network_or_server_error));
    }
}
