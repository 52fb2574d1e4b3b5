/*
 * Forwards a tap on a calendar day to the adapter's day listener with that day's year, month, day
 * and bound row position.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.SignInDataEntity;

class CheckInDayClickListener implements View.OnClickListener {

    final CheckInCalendarAdapter adapter;
    final SignInDataEntity entity;
    final int position;

    CheckInDayClickListener(CheckInCalendarAdapter adapter, SignInDataEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override public void onClick(View view) {
        // The listener is read at click time; when none is set, the tap is ignored.
        if (adapter.dayClickListener != null) {
            adapter.dayClickListener.onDayClick(entity.year, entity.month, entity.day, position);
        }
    }
}
