package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * Confirm handler for deleting your own reply. The delete request is sent only for the button code
 * POSITIVE_RESULT.
 */
class ReplyListDeleteConfirmListener implements DialogInterface.OnClickListener {
    final ReplyListAdapter.ReplyOptionsClickListener owner;

    ReplyListDeleteConfirmListener(ReplyListAdapter.ReplyOptionsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int resultCode) {
        if (resultCode == DialogHelper.POSITIVE_RESULT)
            owner.adapter.requestDelete(owner.reply.pid, owner.adapter.post.list, owner.position);
        // The dialog is dismissed for any button.
        dialogInterface.dismiss();
    }
}
