/*
 * Reacts to a tapped date cell: marks that day as selected, repaints the grid and shows the day's
 * records in the list. It then broadcasts PAGER_CHANGE_ACTION with the day's isNowDate flag, so
 * every listening calendar view refreshes to the same selection.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.SignInDataEntity;

class DateSelectCallback implements ResultCallback {

    final CheckInCalendarView owner;

    DateSelectCallback(CheckInCalendarView owner){
        this.owner = owner;
    }

    @Override
    public void onCallback(Object result) {
        SignInDataEntity entity = (SignInDataEntity)result;
        owner.markSelectedDate(entity.date);
        owner.gridBuilder.setDateEntities(owner.dateEntities);
        owner.recordAdapter.setData(entity.list, entity.isNowDate);

        Intent intent = new Intent(CheckInCalendarView.PAGER_CHANGE_ACTION);
        intent.putExtra("isnowdate", entity.isNowDate);
        LocalBroadcastManager.getInstance(owner.activity).sendBroadcast(intent);
    }
}
