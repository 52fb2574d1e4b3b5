/*
 * Handles the reply to posting a comment on the detail screen. A SpaceReplyEntity is appended to
 * the activity's reply list, the adapter is refreshed and the list selection moves to the
 * adapter's count, toward the new last row. A ResultEntity toasts its message, and anything else
 * toasts a network error. The loading dialog is dismissed in every case.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SpaceReplyEntity;

class BodyDetailReplyCallback implements ResultCallback {
    final BodyDetailActivity activity;

    BodyDetailReplyCallback(BodyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof SpaceReplyEntity) {
            this.activity.replies.add((SpaceReplyEntity) result);
            this.activity.adapter.notifyDataSetChanged();
            this.activity.listView.setSelection(this.activity.adapter.getCount());
        } else if (result instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity) result).getMessage());
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        this.activity.loadingDialog.dismiss();
    }
}
