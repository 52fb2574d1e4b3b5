/*
 * Handles one batch response for SubscriptionActivity and remembers which offset was requested. A
 * SubscriptionListEntity is stored or merged and then shown. A ResultEntity shows its message.
 * Anything else, including null, shows the generic network-or-server error.
 */
package com.belsatra.weixiao15748.view.activity.subscription;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SubscriptionListEntity;

class SubscriptionListCallback implements ResultCallback {
    final SubscriptionActivity activity;
    final int page;

    SubscriptionListCallback(SubscriptionActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onCallback(Object object) {
        // The loading overlay is hidden for every outcome, success or not.
        activity.loadingLayout.setVisibility(View.GONE);
        if (object instanceof SubscriptionListEntity) {
            SubscriptionListEntity list = (SubscriptionListEntity) object;
            // Offset 0, or having no list yet, replaces the entity. A later batch copies count,
            // last and hasNext into the held entity and appends its items to the existing list.
            // Example: 20 held items plus a batch of 15 give 35 items and the batch's hasNext.
            if (page != 0 && activity.listEntity != null) {
                activity.listEntity.count = list.count;
                activity.listEntity.last = list.last;
                activity.listEntity.hasNext = list.hasNext;
                activity.listEntity.list.addAll(list.list);
            } else {
                activity.listEntity = list;
            }
            activity.showList();
        } else if (object instanceof ResultEntity) {
            ResultEntity entity = (ResultEntity) object;
            activity.showTipsView(entity.getMessage());
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
    }
}
