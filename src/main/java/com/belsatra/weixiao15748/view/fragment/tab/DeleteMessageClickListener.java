/*
 * Handles the buttons of a delete-confirmation dialog for one chat message; only the positive
 * button deletes the held entity through the shared ChatMessageManager.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.model.jentity.MessageChatEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class DeleteMessageClickListener implements DialogInterface.OnClickListener {

    final ExploreFragment fragment;
    final MessageChatEntity entity;

    DeleteMessageClickListener(ExploreFragment fragment, MessageChatEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogHelper.POSITIVE_RESULT) {
            ChatMessageManager.getInstance().deleteMessage(entity);
        }
        // Runs for every button, so cancelling also closes the dialog.
        dialog.dismiss();
    }
}
