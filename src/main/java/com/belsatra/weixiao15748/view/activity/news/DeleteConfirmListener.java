package com.belsatra.weixiao15748.view.activity.news;

import android.content.DialogInterface;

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
        // Only the button id 12345 deletes; any other button just closes the dialog. DialogHelper
        // must send this value for its confirm button.
        if (which == 12345) {
            activity.deleteReply(replyId);
        }
    }
}
