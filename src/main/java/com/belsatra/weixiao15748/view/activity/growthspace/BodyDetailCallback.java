/*
 * Handles the reply for one body record's detail. The loading layout is hidden first. A
 * BodyDetailEntity is stored on the activity, bound to the views and the tip view hidden. Any
 * other reply, whether null, a ResultEntity or anything else, puts the network or server error
 * text into the tip view.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.BodyDetailEntity;

class BodyDetailCallback implements ResultCallback {
    final BodyDetailActivity activity;

    BodyDetailCallback(BodyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        this.activity.loadingLayout.setVisibility(View.GONE);
        if (result instanceof BodyDetailEntity) {
            this.activity.detail = (BodyDetailEntity) result;
            this.activity.bindData();
            this.activity.hideTipsView();
            return;
        }
        this.activity.showTipsView(this.activity.getString(R.string.network_or_server_error));
    }
}
