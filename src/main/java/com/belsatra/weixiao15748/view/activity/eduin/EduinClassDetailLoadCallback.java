/*
 * Applies one page of class detail data to its screen. A first page, or any page arriving before a
 * detail exists, replaces the detail; later pages append their comments and copy the has-next
 * flag. A ResultEntity reply opens a non-cancelable dialog whose confirm button closes the screen.
 * Any other result shows a network error, as a tip view for page zero or as a toast otherwise.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.Dialog;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.EduinClassDetailEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class EduinClassDetailLoadCallback implements ResultCallback {
    final EduinClassDetailActivity activity;
    /**
     * Comment offset the request was made with; zero means a full reload.
     */
    final int page;

    EduinClassDetailLoadCallback(EduinClassDetailActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onCallback(Object object) {
        activity.loadingLayout.setVisibility(View.GONE);
        Dialog dialog = null;
        if (object instanceof EduinClassDetailEntity) {
            if (page != 0 && activity.detail != null) {
                EduinClassDetailEntity detail = (EduinClassDetailEntity) object;
                activity.detail.comments.list.addAll(detail.comments.list);
                activity.detail.comments.hasNext = detail.comments.hasNext;
            }
            else {
                activity.detail = (EduinClassDetailEntity) object;
            }

            // Replies are cleared before showDetail renders the merged or replaced detail.
            activity.replies.clear();
            activity.showDetail();
        }
        else if (object instanceof ResultEntity) {
            ResultEntity result = (ResultEntity) object;
            dialog = DialogHelper.createConfirmDialog(activity, result.getMessage(), "确定", null, new EduinClassDetailErrorDialogListener(this));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
        else {
            if (page == 0) {
                activity.showTipsView(activity.getString(R.string.network_or_server_error));
            }
            else {
                ToastUtils.showCustomRes(R.string.network_or_server_error);
            }
        }

        // Called on every outcome, so a refresh in progress is always ended.
        activity.finishRefresh();
    }
}
