/*
 * Delivers a subscribed-class list result to WikiMySubscribedClassActivity. By runtime type it
 * shows the classes, a server message or a generic error, then always clears the loading UI.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiClassListEntity;

class SubscribedClassCallback implements ResultCallback {

    final WikiMySubscribedClassActivity activity;
    final int position;

    SubscribedClassCallback(WikiMySubscribedClassActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof WikiClassListEntity) {
            WikiClassListEntity entity = (WikiClassListEntity) result;
            // The position given at construction returns unchanged with the list.
            activity.showClasses(position, entity);
        } else if (result instanceof ResultEntity) {
            ResultEntity entity = (ResultEntity) result;
            activity.showTipsView(entity.getMessage());
        } else {
            // Null or any unexpected type falls back to the stock network/server error text.
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
        // Runs after every branch, so a failure still hides the overlay and stops the refresh
        // animation.
        activity.loadingLayout.setVisibility(View.GONE);
        activity.stopRefreshing();
    }
}
