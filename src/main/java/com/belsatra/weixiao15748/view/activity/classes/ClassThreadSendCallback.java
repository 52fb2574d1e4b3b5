/*
 * Receives the image list from the album upload started by ClassThreadSendClickListener and hands
 * it, with the activity's title and the content captured at click time, to the activity's handler
 * as a message with what 0 and a ThreadSendParams object.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class ClassThreadSendCallback implements ResultCallback {

    final ClassThreadSendClickListener parent;
    final String content;

    ClassThreadSendCallback(ClassThreadSendClickListener parent, String content) {
        this.parent = parent;
        this.content = content;
    }

    @Override
    public void onCallback(Object object) {
        String[] images = (String[]) object;
        parent.activity.handler.sendMessage(parent.activity.handler.obtainMessage(0,
                parent.activity.new ThreadSendParams(images, parent.activity.title, content)));
    }
}
