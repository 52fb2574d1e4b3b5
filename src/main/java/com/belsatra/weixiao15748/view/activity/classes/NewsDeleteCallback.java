/*
 * Finishes a class news delete. On success it removes the post at the activity's saved index,
 * refreshes the adapter, shows the empty tip when no posts remain and toasts the server message.
 * On failure or no reply it only hides the progress dialog and toasts.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class NewsDeleteCallback implements ResultCallback {

    final NewsDeleteDialogListener listener;

    NewsDeleteCallback(NewsDeleteDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            ResultEntity entity = (ResultEntity) result;
            if (!entity.isResult()) {
                listener.activity.progressDialog.hide();
                ToastUtils.showShortCustomText(entity.getMessage());
            } else {
                // count is the list index saved by the long-click handler, so it must still point
                // at the same post when the reply arrives.
                listener.activity.forums.remove(listener.activity.count);
                listener.activity.adapter.notifyDataSetChanged();
                // Example: deleting the last remaining post leaves size 0 and shows the class news
                // tip.
                if (listener.activity.forums.size() == 0) {
                    listener.activity.showTipsView(listener.activity.getString(R.string.tips_class_news));
                }
                ToastUtils.showShortCustomText(entity.getMessage());
                listener.activity.progressDialog.hide();
            }
        } else {
            // A null result is treated as a network or server error.
            listener.activity.progressDialog.hide();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
