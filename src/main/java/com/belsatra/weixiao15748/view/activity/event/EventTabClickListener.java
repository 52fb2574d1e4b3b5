/*
 * Maps the ids of EventListActivity's four tab buttons to tab indexes 0 to 3 and passes them to
 * onTabSelected, which ignores the tab already selected. Clicks from any other view id do nothing.
 */
package com.belsatra.weixiao15748.view.activity.event;

import android.view.View;

import com.belsatra.weixiao15748.R;

class EventTabClickListener implements View.OnClickListener {
    final EventListActivity activity;

    EventTabClickListener(EventListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_all) {
                activity.onTabSelected(0);
            } else if (id == R.id.btn_now) {
                activity.onTabSelected(1);
            } else if (id == R.id.btn_over) {
                activity.onTabSelected(2);
            } else if (id == R.id.btn_mine) {
                activity.onTabSelected(3);
            }
    }
    
}
