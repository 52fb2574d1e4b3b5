/*
 * Handles the answer to posting a reply on the total score detail screen: a new reply entity is
 * appended to the activity's reply list, while a server result or no result shows a toast.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SpaceReplyEntity;

class TotalScoreDetailReplyCallback implements ResultCallback {
    final TotalScoreDetailActivity activity;
    
    TotalScoreDetailReplyCallback(TotalScoreDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCallback(Object result) {
        if (result instanceof SpaceReplyEntity) {
            SpaceReplyEntity entity = (SpaceReplyEntity)result;
            activity.replies.add(entity);
            activity.adapter.notifyDataSetChanged();
            // Selecting the adapter count moves the list to its end so the new reply is in view.
            activity.listView.setSelection(activity.adapter.getCount());
        } else if (result instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity)result).getMessage());
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        
        // The progress dialog is dismissed on every outcome, success or failure.
        activity.dialog.dismiss();
    }
}
