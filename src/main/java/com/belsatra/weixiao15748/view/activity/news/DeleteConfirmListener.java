package com.belsatra.weixiao15748.view.activity.news;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final NewsReplyActivity activity;
    final long replyId;

    DeleteConfirmListener(NewsReplyActivity activity, long replyId) {
        this.activity = activity;
        this.replyId = replyId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Only the button id POSITIVE_RESULT deletes; any other button just closes the dialog. DialogHelper
        // must send this value for its confirm button.
        if (which == DialogHelper.POSITIVE_RESULT) {
            activity.deleteReply(replyId);
        }
    }
}
