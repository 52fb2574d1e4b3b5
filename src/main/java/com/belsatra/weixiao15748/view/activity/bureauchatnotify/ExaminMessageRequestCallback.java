package com.belsatra.weixiao15748.view.activity.bureauchatnotify;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ExaminMessageEntity;

/**
 * Handles one message-list page; position is the offset the request was made with.
 */
class ExaminMessageRequestCallback implements ResultCallback {

    final BureauExaminMessageActivity activity;

    final int position;

    ExaminMessageRequestCallback(BureauExaminMessageActivity act, int pos) {
        activity = act;
        position = pos;
    }

    @Override
    public void onCallback(Object object) {
        // The loading cover is hidden whatever the outcome.
        activity.loadingLayout.setVisibility(View.GONE);

        if (object != null) {
            if (object instanceof ExaminMessageEntity) {
                activity.messageEntity = (ExaminMessageEntity) object;
                activity.refreshMessageList(position);
                activity.updateEmptyTips();
                //加载第一页时更新
                if (position == 0) {
                    activity.markMessagesRead();
                }
            }
        } else {
            // With nothing shown the error replaces the list; otherwise a toast keeps the loaded
            // items visible.
            if (activity.messageAdapter == null || activity.messageAdapter.getCount() == 0) {
                activity.showTipsView(activity.getResources().getString(R.string.network_or_server_error));
            } else {
                ToastUtils.showCustomRes(R.string.network_or_server_error);
            }
        }

    }

}
