/*
 * Publishes the draft built after the image upload. dispatchMessage runs the default handling
 * first. Then, if the activity still has a data manager, it sends the title, content and picture
 * paths with a callback that handles the reply.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.os.Handler;
import android.os.Message;

class MessageHandler extends Handler {
    final EduinMessageEditActivity activity;

    MessageHandler(EduinMessageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        if (activity.dataManager == null) {
            return;
        }

        EduinMessageEditActivity.DraftPost draft = (EduinMessageEditActivity.DraftPost) msg.obj;
        activity.dataManager.publishMessage(draft.title, draft.content, draft.pics, new SendMessageResultCallback(this));
    }
}
