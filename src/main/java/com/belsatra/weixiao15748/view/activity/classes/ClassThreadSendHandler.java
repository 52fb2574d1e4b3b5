/*
 * Turns a ThreadSendParams message into a sendThread request through the activity's
 * forumsController, passing the class id as a string, and routes the server reply to
 * ClassThreadSendResultCallback.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.os.Handler;
import android.os.Message;

class ClassThreadSendHandler extends Handler {

    final ClassThreadSendActivity activity;

    ClassThreadSendHandler(ClassThreadSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        // Without a forumsController the message is dropped and no request is made.
        if (activity.forumsController == null) {
            return;
        }
        ClassThreadSendActivity.ThreadSendParams params = (ClassThreadSendActivity.ThreadSendParams) msg.obj;
        activity.forumsController.sendThread(params.title, params.content, activity.classId + "", activity.getContent(),
                params.images, new ClassThreadSendResultCallback(this));
    }

}
