/*
 * Toggles whether the group chat is saved to the address book. The settings screen's loaded flag
 * allows only one request at a time.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.view.View;

import com.belsatra.weixiao15748.controller.request2.MessageController;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

class ToggleContactClickListener implements View.OnClickListener {
    final GroupChatSettingActivity activity;
    
    ToggleContactClickListener(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // While a request is pending, a tap only shows a please-wait message; the reply callback
        // clears the flag.
        if (activity.loaded) {
            ToastUtils.showShortCustomText("网络缓慢, 请稍等");
        } else {
            activity.loaded = true;
            // The current contact flag picks the request: a saved chat is removed, and an unsaved
            // one is saved, with ContactToggleCallback receiving that reply.
            if (activity.profile.profile.contact) {
                MessageController.getInstance().removeFromAddressBook(activity.groupId, activity.chatId, new ToggleContactCallback(this));
            } else {
                MessageController.getInstance().saveToAddressBook(activity.groupId, activity.chatId, new ContactToggleCallback(this));
            }
        }
    }
}
