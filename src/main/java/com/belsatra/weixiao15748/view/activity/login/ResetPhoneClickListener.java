/*
 * Forwards any click on the view it is attached to straight to ResetPhoneActivity.submit, whatever
 * view was clicked.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.view.View;

class ResetPhoneClickListener implements View.OnClickListener{

    final ResetPhoneActivity activity;

    ResetPhoneClickListener(ResetPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }

}
