/*
 * Handles the server reply to the save-to-contacts toggle started by ToggleContactClickListener.
 * On success it flips the cached contact flag on the activity's profile, sets the switch drawable
 * and sends an action_update_contacts local broadcast. A failed ResultEntity shows its message,
 * and any other object shows the network or server error.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class ContactToggleCallback implements ResultCallback {
    final ToggleContactClickListener listener;

    ContactToggleCallback(ToggleContactClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallback(Object object) {
        if (object instanceof ResultEntity) {
            ResultEntity entity = (ResultEntity) object;
            if (entity.isResult()) {
                // The new state comes from inverting the cached flag rather than from the reply;
                // for example, true becomes false.
                this.listener.activity.profile.profile.contact = !this.listener.activity.profile.profile.contact;
                this.listener.activity.saveAddressSwitch.setBackgroundResource(R.drawable.icon_can_reply);
                Intent intent = new Intent("action_update_contacts");
                LocalBroadcastManager.getInstance(this.listener.activity).sendBroadcast(intent);
            } else {
                ToastUtils.showShortCustomText(entity.getMessage());
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        // loaded is reset on every outcome, whether the request succeeded or failed.
        this.listener.activity.loaded = false;
    }
}
