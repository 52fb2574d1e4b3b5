/*
 * Click handler that saves the edit screen's input by calling its saveInput.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

class EduinEditDutyClickListener implements View.OnClickListener {
    final EduinEditEduinDutyActivity activity;

    EduinEditDutyClickListener(EduinEditEduinDutyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveInput();
    }
}
