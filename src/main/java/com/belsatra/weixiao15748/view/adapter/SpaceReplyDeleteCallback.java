/*
 * Receives the result of a reply delete request started by SpaceReplyAdapter.deleteReply, and
 * always closes the loading dialog first. A ResultEntity result counts as success: it shows the
 * entity's message, removes the reply at the stored position, refreshes the adapter and then calls
 * deleteCallback if one is set. Any other result shows a network or server error toast.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class SpaceReplyDeleteCallback implements ResultCallback {
    final Dialog dialog;
    final int position;
    final SpaceReplyAdapter adapter;

    SpaceReplyDeleteCallback(SpaceReplyAdapter adapter, Dialog dialog, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onCallback(Object object) {
        dialog.dismiss();
        if (object instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity) object).getMessage());
            int replyListSize = adapter.replyList.list.size();
            // Same mapping as bindReplyText: with 3 entries in replyList.list, position 4 removes
            // replies index 1.
            if (position < replyListSize) {
                adapter.replyList.list.remove(position);
            } else {
                adapter.replies.remove(position - replyListSize);
            }
            adapter.notifyDataSetChanged();
            if (adapter.deleteCallback != null) {
                adapter.deleteCallback.onCallback(null);
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
