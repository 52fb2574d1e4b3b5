/*
 * Hands every click on the attached view to EduinSuperviseSendActivity.submit without checking
 * which view was clicked.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

class SuperviseSendClickListener implements View.OnClickListener {

    final EduinSuperviseSendActivity activity;

    SuperviseSendClickListener(EduinSuperviseSendActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {

        activity.submit();
    }
}
