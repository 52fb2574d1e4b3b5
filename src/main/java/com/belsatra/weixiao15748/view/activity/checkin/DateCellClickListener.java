/*
 * Click handler for one grid cell: sends the date entry at its fixed position to the builder's
 * cell click callback, and does nothing when no callback is set.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.view.View;

/**
 * 格子点击监听
 */
class DateCellClickListener implements View.OnClickListener{

    final CalendarGridBuilder builder;
    final int position;

    DateCellClickListener(CalendarGridBuilder builder, int position){
        this.builder = builder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (builder.cellClickCallback != null) {
            builder.cellClickCallback.onCallback(builder.dateEntities.get(position));
        }
    }
}
