/*
 * Click handler that calls toggleLove on the class detail activity and passes no view or state of
 * its own.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

class EduinClassDetailRetryClickListener implements View.OnClickListener {
    final EduinClassDetailActivity activity;

    EduinClassDetailRetryClickListener(EduinClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleLove();
    }

}
