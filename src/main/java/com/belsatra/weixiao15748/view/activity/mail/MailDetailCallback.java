/*
 * Applies the result of loading a mail's detail. The loading view and the pull-to-refresh
 * indicator stop first on every outcome. A MailDetailEntity replaces the stored detail and goes to
 * onDetailLoaded. Any ResultEntity closes the screen as deleted, and any other object reports an
 * error.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.MailDetailEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class MailDetailCallback implements ResultCallback {

    final MailDetailActivity activity;

    MailDetailCallback(MailDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object data) {
        activity.loadingLayout.setVisibility(View.GONE);
        activity.stopListRefresh();

        if (data instanceof MailDetailEntity) {
            // UPLOAD_NEW_REPLY goes out with the mail id on every successful load, before the new
            // detail is stored.
            Intent intent = new Intent("UPLOAD_NEW_REPLY");
            intent.putExtra("mailId", activity.mailId);
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            activity.detail = (MailDetailEntity) data;
            // Cleared before onDetailLoaded runs, so that method starts from an empty reply list.
            activity.replies.clear();
            activity.onDetailLoaded(activity.detail);
        } else if (data instanceof ResultEntity) {
            ResultEntity result = (ResultEntity) data;
            ToastUtils.showShortCustomText(result.getMessage());
            Intent intent = new Intent("DEL_MAIL");
            intent.putExtra("mailId", activity.mailId);
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            activity.finish();
        } else {
            // When a detail is already on screen, a failed refresh only toasts; on a first load,
            // the error fills the tips view instead.
            if (activity.detail != null) {
                ToastUtils.showShortCustomRes(R.string.network_or_server_error);
            } else {
                activity.showTipsView(activity.getString(R.string.network_or_server_error));
            }
        }
    }
}
