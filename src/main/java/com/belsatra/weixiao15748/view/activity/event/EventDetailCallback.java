/*
 * Receives the event-detail reply. Whatever the outcome, it hides the loading layout, shows the
 * detail web view and re-enables the tabs. A non-null result is stored as the activity's
 * EventEntity and displayed; null shows a network error toast.
 */
package com.belsatra.weixiao15748.view.activity.event;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.EventEntity;

class EventDetailCallback implements ResultCallback {
    final EventDetailActivity activity;

    EventDetailCallback(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        activity.loadingLayout.setVisibility(View.GONE);
        activity.detailWebView.setVisibility(View.VISIBLE);
        activity.setTabsEnabled(true);
        if(object != null) {
            activity.event = (EventEntity) object;
            activity.showEvent(activity.event);
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }

}
