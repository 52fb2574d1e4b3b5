/*
 * Passes an upload result to HomeworkEditActivity.access$3000 with the code 8023, which is its
 * only difference from HomeworkEditSubmitCallback, which passes 25001.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class HomeworkEditUploadCallback implements ResultCallback{

    final HomeworkEditActivity activity;

    HomeworkEditUploadCallback(HomeworkEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        HomeworkEditActivity.access$3000(this.activity, result, 8023);
    }

}
