/*
 * Forwards a click on the attached view to EduinCheckonSendActivity.submit, keeping no state
 * besides the activity reference.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

class CheckonSendClickListener implements View.OnClickListener {
    final EduinCheckonSendActivity activity;
    CheckonSendClickListener(EduinCheckonSendActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
