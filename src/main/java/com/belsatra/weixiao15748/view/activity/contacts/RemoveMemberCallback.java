/*
 * Handles the reply to removing one group member. It ends or defers the progress dialog, then on
 * success shows the server's message and drops the member at the stored adapter position from the
 * activity.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.GroupChangeResultEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class RemoveMemberCallback implements ResultCallback {
    final GroupChatSettingActivity activity;
    final int position;

    RemoveMemberCallback(GroupChatSettingActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onCallback(Object object) {
        // If the reply came sooner than DELAY_MILLIS after lastRequestTime, an empty message is
        // posted to refreshHandler after the remaining time instead of dismissing now. For
        // example, a reply 300 ms after the request posts after DELAY_MILLIS minus 300 ms.
        long now = System.currentTimeMillis();
        long delta = now - activity.lastRequestTime;
        if (delta < GroupChatSettingActivity.DELAY_MILLIS) {
            activity.refreshHandler.sendEmptyMessageDelayed(0, GroupChatSettingActivity.DELAY_MILLIS - delta);
        } else {
            activity.progressDialog.dismiss();
        }
        if (object instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity) object).getMessage());
        } else if (object instanceof GroupChangeResultEntity) {
            GroupChangeResultEntity result = (GroupChangeResultEntity) object;
            ToastUtils.showShortCustomText(result.message.message);
            activity.removeMember(position);
        } else {
            ToastUtils.showShortCustomText(activity.getString(R.string.network_or_server_error));
        }
    }
}
