/*
 * Answers the delete-confirmation dialog for one chat. Only the positive button deletes the chat's
 * message record through ChatMessageManager. Every button closes the dialog.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.model.jentity.MessageChatEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class GroupChatDeleteDialogListener implements DialogInterface.OnClickListener {

    final GroupChatActivity activity;
    /**
     * This is the chat chosen by the long press, captured when the dialog was built so the click
     * deletes that exact entry.
     */
    final MessageChatEntity entity;

    GroupChatDeleteDialogListener(GroupChatActivity activity, MessageChatEntity entity) {
        this.activity = activity;
        this.entity = entity;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A negative or neutral button skips the delete.
        if (which == DialogHelper.POSITIVE_RESULT) {
            ChatMessageManager.getInstance().deleteMessage(entity);
        }
        dialog.dismiss();
    }
}
