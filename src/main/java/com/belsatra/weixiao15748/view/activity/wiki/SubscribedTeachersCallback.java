/*
 * Passes a subscribed-teacher result, together with the position given at construction, straight
 * to showResult, which does all handling of it.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class SubscribedTeachersCallback implements ResultCallback {

    final WikiMySubscribedTeachersActivity activity;

    final int position;

    SubscribedTeachersCallback(WikiMySubscribedTeachersActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onCallback(Object result) {
        activity.showResult(position, result);
    }
}
