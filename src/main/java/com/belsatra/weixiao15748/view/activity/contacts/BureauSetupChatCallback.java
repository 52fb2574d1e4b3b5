/*
 * Handles the reply to creating a bureau group chat. A SetupGroupChatEntity opens the new chat in
 * MessageActivity and closes the setup screen. Any other ResultEntity shows the server's message,
 * and anything else, including null, shows the network error toast.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.Intent;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SetupGroupChatEntity;

class BureauSetupChatCallback implements ResultCallback {

    final SetupBureauGroupActivity activity;

    BureauSetupChatCallback(SetupBureauGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        // The progress dialog closes before any branch runs, so it never stays on screen after a
        // reply.
        activity.progressDialog.dismiss();
        if (result instanceof SetupGroupChatEntity) {
            SetupGroupChatEntity entity = (SetupGroupChatEntity) result;
            Intent intent = new Intent(activity, MessageActivity.class);
            // The gid comes from the server's reply, while the cid comes from the setup activity's
            // own field.
            intent.putExtra("gid", entity.gid);
            intent.putExtra("cid", activity.cid);
            // setFlags replaces any earlier flags. CLEAR_TOP removes activities above an existing
            // MessageActivity in the task instead of stacking another one on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            // The setup screen finishes after the chat starts, so pressing Back from the chat does
            // not return to it.
            activity.finish();
        } else if (result instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity) result).getMessage());
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
