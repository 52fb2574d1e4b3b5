/*
 * Click listener that shows the activity's datePicker dialog; datePicker must be built before the
 * first click.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

class SuperviseShowDialogClickListener implements View.OnClickListener {
    final EduinSuperviseSendActivity activity;

    SuperviseShowDialogClickListener(EduinSuperviseSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.datePicker.show();
    }
}
