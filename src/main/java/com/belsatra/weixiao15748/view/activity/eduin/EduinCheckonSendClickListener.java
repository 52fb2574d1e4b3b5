/*
 * Click handler that starts a location request on its check-on send screen by calling the
 * activity's requestLocation.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

class EduinCheckonSendClickListener implements View.OnClickListener {
    final EduinCheckonSendActivity activity;

    EduinCheckonSendClickListener(EduinCheckonSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestLocation();
    }
}
