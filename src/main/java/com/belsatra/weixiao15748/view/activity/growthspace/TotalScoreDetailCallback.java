/*
 * Handles the reply for one exam's total score detail. The loading layout is hidden and a
 * GrowthMainEntity is stored first; if its delete flag is 1, only the error dialog is shown.
 * Otherwise a new reply adapter is built from the exam comments, the send view and the activity's
 * reply list, and the data is filled. Pending replies are then cleared, and the overdue dialog may
 * follow. A ResultEntity is toasted by its message, and any other reply is toasted as a network
 * error.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.GrowthMainEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.adapter.GrowthReplyAdapter;

class TotalScoreDetailCallback implements ResultCallback {
    final TotalScoreDetailActivity activity;

    TotalScoreDetailCallback(TotalScoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        this.activity.loadingLayout.setVisibility(View.GONE);
        if (result instanceof GrowthMainEntity) {
            GrowthMainEntity entity = (GrowthMainEntity) result;
            this.activity.entity = entity;
            if (entity.delete == 1) {
                this.activity.showErrorDialog(entity.error);
                return;
            }
            // A fresh adapter is built and attached on each successful reply, so any earlier
            // adapter stops being used.
            this.activity.adapter = new GrowthReplyAdapter(this.activity, this.activity.entity.exam.comments, this.activity.sendView, this.activity.replies);
            this.activity.adapter.setLinkColor(R.color.text_growth_score);
            this.activity.listView.setAdapter(this.activity.adapter);
            this.activity.fillData();
            this.activity.adapter.setReplyList(entity.exam.comments);
            // The activity's reply list, which was also handed to the adapter above, is emptied
            // before the redraw.
            this.activity.replies.clear();
            this.activity.adapter.notifyDataSetChanged();
            // Status 1 or 2 skips the dialog. Any other status, for example 0 or 3, shows it, but
            // only for a parent or student session.
            if (SessionHelper.isParentOrStudent() && entity.status != 1 && entity.status != 2) {
                this.activity.showOverdueDialog();
            }
        } else if (result instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity) result).getMessage());
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
