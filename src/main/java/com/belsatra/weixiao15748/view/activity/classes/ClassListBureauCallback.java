/*
 * Forwards every result of its request unchanged to the bureau class list screen's handleResult,
 * which does all the handling.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class ClassListBureauCallback implements ResultCallback {

    final ClassListBureauActivity activity;

    ClassListBureauCallback(ClassListBureauActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object res) {
        activity.handleResult(res);
    }
}
