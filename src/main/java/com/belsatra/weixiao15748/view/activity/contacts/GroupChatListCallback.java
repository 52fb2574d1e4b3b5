/*
 * Forwards each result, unchanged and whatever its type, to the bureau group chat list screen's
 * onDataLoaded.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class GroupChatListCallback implements ResultCallback {

    final GroupChatListBureauActivity activity;

    GroupChatListCallback(GroupChatListBureauActivity activity) {
         this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.onDataLoaded(result);
    }
}
