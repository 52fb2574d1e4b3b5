/*
 * Forwards a tap on its view to the join activity's submitJoin.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

class JoinClassSubmitClickListener implements View.OnClickListener {

    final JoinClassActivity activity;

    JoinClassSubmitClickListener(JoinClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.submitJoin();
    }

}
