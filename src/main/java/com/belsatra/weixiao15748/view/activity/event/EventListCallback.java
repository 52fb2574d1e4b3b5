/*
 * Handles one event-list reply for the load made at offset with pageSize. Either way, it hides
 * loading, re-enables the tabs and ends the list animations. On success, it builds the adapter on
 * first use, appends for a load-more and replaces for offset 0. It then sets load-more and the
 * empty tip from the adapter's count.
 */
package com.belsatra.weixiao15748.view.activity.event;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.EventEntity;
import com.belsatra.weixiao15748.view.adapter.EventListAdapter;

import java.util.ArrayList;

class EventListCallback implements ResultCallback {
    final EventListActivity activity;
    final int offset;
    final int pageSize;

    EventListCallback(EventListActivity activity, int offset, int pageSize) {
        this.activity = activity;
        this.offset = offset;
        this.pageSize = pageSize;
    }

    @Override
    public void onCallback(Object object) {
        activity.loadingLayout.setVisibility(View.GONE);

        // On failure the tabs are re-enabled and load-more is turned off until the next successful
        // load.
        if (object == null) {
            activity.setTabsEnabled(true);
            activity.onLoadFinished();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
            activity.listView.setPullLoadEnable(false);
        } else {
            activity.setTabsEnabled(true);
            activity.onLoadFinished();

            // The unchecked cast relies on the controller replying with an ArrayList of
            // EventEntity.
            ArrayList<EventEntity> list = (ArrayList<EventEntity>) object;
            if (activity.eventAdapter == null) {
                // The first success keeps the reply list itself as eventList, so later appends add
                // to that same list.
                activity.eventList = list;
                activity.eventAdapter = new EventListAdapter(activity.eventList, activity.context);
                activity.listView.setAdapter(activity.eventAdapter);
            } else {
                // a load from offset 0 replaces the list instead of appending to it
                if (activity.eventList != null && activity.eventAdapter != null && offset != 0) {
                    activity.eventList.addAll(list); 
                    activity.eventAdapter.setEvents(activity.eventList);
                    activity.eventAdapter.notifyDataSetChanged();
                } else {
                    activity.eventList = list;
                    activity.eventAdapter.setEvents(activity.eventList);
                    activity.eventAdapter.notifyDataSetChanged();
                }
            }
            // Load-more stays on only when the count equals offset plus pageSize, that is, a full
            // page came back. With a page size of 20 and offset 20, a count of 40 keeps it on,
            // while 33 turns it off.
            activity.listView.setPullLoadEnable(offset + pageSize != activity.eventAdapter.getCount() ? false : true);            
            // An empty result shows the tips text in place of the list.
            if (activity.eventAdapter != null && activity.eventAdapter.getCount() != 0) {
                activity.hideTipsView();
            } else {
                activity.showTipsView(activity.getString(R.string.tips_class_news));
            }
        }
    }

}
