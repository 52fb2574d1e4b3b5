/*
 * Forwards the submit result to HomeworkEditActivity.access$3000 together with the code 25001;
 * HomeworkEditUploadCallback does the same with 8023.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class HomeworkEditSubmitCallback implements ResultCallback{

    final HomeworkEditActivity activity;

    HomeworkEditSubmitCallback(HomeworkEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        HomeworkEditActivity.access$3000(this.activity, result, 25001);
    }

}
