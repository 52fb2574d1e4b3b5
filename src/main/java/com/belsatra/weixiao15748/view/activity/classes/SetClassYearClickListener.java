/*
 * Saves the selected year on tap; the result is handled by SetClassYearSaveCallback, which reaches
 * the activity through this listener.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.controller.request2.MyClassController;

class SetClassYearClickListener implements View.OnClickListener {

    final SetClassYearActivity activity;

    SetClassYearClickListener(SetClassYearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Sends the class id and the selected year through setClassYear.
        MyClassController.getInstance().setClassYear(this.activity.cid, this.activity.year,
                new SetClassYearSaveCallback(this));
    }

}
