/*
 * Lowers the class detail's comment count by one and refreshes its label after a delete.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class EduinClassDetailCommentDeleteCallback implements ResultCallback {
    final EduinClassDetailActivity activity;

    EduinClassDetailCommentDeleteCallback(EduinClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        // The argument is not read, so the count drops on every call.
        activity.detail.comments.count--;
        activity.replyText.setText("" + activity.detail.comments.count);
    }
}
