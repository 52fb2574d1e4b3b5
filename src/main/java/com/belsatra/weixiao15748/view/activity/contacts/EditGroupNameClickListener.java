/*
 * Reads the new group name from the edit field. An empty name gets a fixed toast and nothing is
 * sent. Otherwise the loading overlay is shown and MessageController.setGroupName is called with
 * the activity's groupId.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.view.View;

import com.belsatra.weixiao15748.controller.request2.MessageController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

class EditGroupNameClickListener implements View.OnClickListener {

    final EditGroupNameActivity activity;

    EditGroupNameClickListener(EditGroupNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String groupName = activity.nameEdit.getText().toString();
        // The early return means an empty name never reaches the server and the overlay stays
        // hidden.
        if (StringUtils.isEmpty(groupName)) {
            ToastUtils.showShortCustomText("群聊名称不能为空");
            return;
        }

        // The overlay is shown before the request and is hidden only in EditGroupNameCallback, so
        // the two must stay paired.
        activity.loadingLayout.setVisibility(View.VISIBLE);
        MessageController.getInstance().setGroupName(activity.groupId, groupName, new EditGroupNameCallback(this));
    }
}
