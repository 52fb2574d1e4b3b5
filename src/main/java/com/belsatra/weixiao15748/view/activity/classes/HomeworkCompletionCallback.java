/*
 * Fills HomeworkCompletionActivity's list from the completion reply. A non-empty list gets a new
 * HomeworkCompletionAdapter built with the activity's state, an empty one shows the no-record tip,
 * and null gives the network error toast. The loading layout is hidden last in all three cases.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.HomeworkCompletionEntity;
import com.belsatra.weixiao15748.view.adapter.HomeworkCompletionAdapter;

import java.util.ArrayList;

class HomeworkCompletionCallback implements ResultCallback {

    final HomeworkCompletionActivity activity;

    HomeworkCompletionCallback(HomeworkCompletionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        if (object != null) {
            // The unchecked cast takes any non-null reply as an ArrayList of
            // HomeworkCompletionEntity; the list is kept on the activity because the item click
            // listener reads rows from it by position.
            activity.completionList = (ArrayList<HomeworkCompletionEntity>) object;
            if (activity.completionList != null && activity.completionList.size() > 0) {
                activity.adapter = new HomeworkCompletionAdapter(activity, activity.completionList, activity.state);
                activity.listView.setAdapter(activity.adapter);
                // Only type 2 switches the adapter mode, passing the type value itself as the
                // mode.
                if (activity.type == 2) {
                    activity.adapter.setMode(activity.type);
                }
            } else {
                activity.showTipsView(activity.getResources().getString(R.string.tips_wiki_none_record));
            }
        } else {
            ToastUtils.showShortCustomText(activity.getString(R.string.network_or_server_error));
        }
        activity.loadingLayout.setVisibility(View.GONE);
    }

}
