/*
 * Opens EventDetailActivity for a tapped event, passing its id, title, status, poster, location,
 * tag type and time range as intent extras, plus the list screen's own title.
 */
package com.belsatra.weixiao15748.view.activity.event;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.jentity.EventEntity;

class EventItemClickListener implements AdapterView.OnItemClickListener {
    final EventListActivity activity;

    EventItemClickListener(EventListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, EventDetailActivity.class);
        // The adapter row id, not the position, indexes eventList, so it must match the event's
        // place in that list.
        EventEntity entity = activity.eventList.get((int) id);
        // The id is sent as a String, and both "is_over" and "event_status" carry entity.status.
        intent.putExtra("eventid", "" + entity.eventid);
        intent.putExtra("event_title", entity.title);
        intent.putExtra("is_over", entity.status);
        intent.putExtra("url", entity.poster);
        intent.putExtra("title", activity.titleText);
        intent.putExtra("event_status", entity.status);
        intent.putExtra("event_location", entity.location);
        intent.putExtra("event_mtagtype", entity.mtagtype);
        // starttime and endtime are treated as seconds and scaled by 1000L to milliseconds before
        // formatting.
        intent.putExtra("event_start_end_time", DateUtils.formatTime(entity.starttime * 1000L) + "-" + DateUtils.formatTime(entity.endtime * 1000L));
        activity.startActivity(intent);
    }
    
}
