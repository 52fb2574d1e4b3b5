/*
 * Receives the result of the member-list load for CircleBlocksActivity and picks an outcome by the
 * runtime type of the object. A ResultEntity shows its message, a CircleBlocksEntity fills
 * members, and anything else, null included, is reported as a network or server error.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.CircleBlocksEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class CircleBlocksCallback implements ResultCallback {
    final CircleBlocksActivity activity;

    CircleBlocksCallback(CircleBlocksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        if (object instanceof ResultEntity) {
            ResultEntity resultEntity = (ResultEntity) object;
            activity.showTipsView(resultEntity.getMessage());
        } else if (object instanceof CircleBlocksEntity) {
            CircleBlocksEntity blocksEntity = (CircleBlocksEntity) object;
            activity.members = blocksEntity.message;
            // A null or empty message list shows the empty-content tip instead of calling
            // showMembers.
            if (activity.members == null || activity.members.isEmpty()) {
                activity.showTipsView("这里还没有内容");
            } else {
                activity.showMembers();
            }
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
        // Runs after every branch so the loading overlay is hidden whatever arrived.
        activity.loadingLayout.setVisibility(View.GONE);
    }
}
