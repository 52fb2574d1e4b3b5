/*
 * Handles the server reply to the address-book removal request that ToggleContactClickListener
 * sends when the chat is currently saved.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class ToggleContactCallback implements ResultCallback {
    final ToggleContactClickListener listener;
    
    ToggleContactCallback(ToggleContactClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallback(Object object) {
        if (object instanceof ResultEntity) {
            ResultEntity result = (ResultEntity) object;
            // On success the contact flag is flipped from its current value, the switch background
            // changes, and an "action_update_contacts" broadcast goes to local receivers. A
            // rejection shows the server message, and a reply that is not a ResultEntity shows a
            // generic error.
            if (result.isResult()) {
                listener.activity.profile.profile.contact = !listener.activity.profile.profile.contact;
                listener.activity.saveAddressSwitch.setBackgroundResource(R.drawable.icon_cannot_reply);
                Intent intent = new Intent("action_update_contacts");
                LocalBroadcastManager.getInstance(listener.activity).sendBroadcast(intent);
            } else {
                ToastUtils.showShortCustomText(result.getMessage());
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        // 请求处理完毕
        listener.activity.loaded = false;
    }
}
