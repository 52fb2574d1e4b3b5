package com.belsatra.weixiao15748.view.activity.classes;

import android.os.Handler;
import android.os.Message;

/**
 * Sends the thread once the uploaded image list arrives as a message.
 */
class NewsSendHandler extends Handler {

    final ClassNewsSendActivity activity;

    NewsSendHandler(ClassNewsSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // The normal dispatch runs first; the send then happens for every message, whatever its
        // what code, while the controller is still set.
        super.dispatchMessage(msg);
        if (activity.forumsController == null) {
            return;
        }

        ClassNewsSendActivity.NewsSendParams params = (ClassNewsSendActivity.NewsSendParams) msg.obj;

        activity.forumsController.sendClassNews(params.title, params.content, activity.classId+"", activity.getContent(), params.images, new NewsSendResultCallback(this));
    }
}
