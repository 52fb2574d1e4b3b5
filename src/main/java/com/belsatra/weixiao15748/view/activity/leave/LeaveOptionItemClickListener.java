/*
 * Applies a filter picked from the popup list. The title shows the option's value, filterId takes
 * its id, the list reloads from 0, and the popup closes.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.LeaveOptionsEntity;

class LeaveOptionItemClickListener implements AdapterView.OnItemClickListener {

    final LeaveListActivity activity;

    LeaveOptionItemClickListener(LeaveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Indexes optionList by position, so the popup list must show the options in the same
        // order.
        LeaveOptionsEntity entity = activity.optionList.get(position);
        activity.titleText.setText(entity.value);
        activity.filterId = entity.id;
        activity.loadPage(0);
        activity.filterPopup.dismiss();
    }

}
