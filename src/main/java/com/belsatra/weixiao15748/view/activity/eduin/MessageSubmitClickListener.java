/*
 * Delegates a click on the message editor's submit view to the activity's submit method.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

class MessageSubmitClickListener implements View.OnClickListener {
    final EduinMessageEditActivity activity;

    MessageSubmitClickListener(EduinMessageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
