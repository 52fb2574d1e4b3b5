/*
 * Forwards a request result to the activity's handler as message 0 carrying the result object, so
 * showResult runs on that handler's thread and not on the thread that delivered the result.
 */
package com.belsatra.weixiao15748.view.activity.other;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class BureauDataCallback implements ResultCallback {

    final SchoolListBureauActivity activity;

    BureauDataCallback(SchoolListBureauActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object obj) {
        activity.handler.sendMessage(activity.handler.obtainMessage(0, obj));
    }
}
