/*
 * Handles the cancel tap on EditClassDetailActivity: it calls sendChangeBroadcasts and then
 * finishes the activity, in that order.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

class EditClassDetailCancelListener implements View.OnClickListener {

    final EditClassDetailActivity activity;

    EditClassDetailCancelListener(EditClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendChangeBroadcasts();
        activity.finish();
    }

}
