/*
 * Receives one page of radio history from the requester and puts it into the history list. The
 * activity's loadMode, set before the request, decides whether the page replaces or extends
 * radioList. The server's total count turns pull-to-load-more on or off, and the adapter is built
 * on the first page and reused after that. Error objects and null results only show a toast.
 */
package com.belsatra.weixiao15748.view.activity.radio;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SchoolRadioEntity;
import com.belsatra.weixiao15748.model.jentity.SchoolRadioHistoryEntity;
import com.belsatra.weixiao15748.view.adapter.SchoolRadioHistoryAdapter;

import java.util.ArrayList;

class HistoryCallback implements ResultCallback {

    final SchoolRadioHistoryActivity activity;

    HistoryCallback(SchoolRadioHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        // Both pull animations and the loading panel end first, so the list is usable whatever the
        // result is.
        activity.stopRefreshing();
        activity.loadingLayout.setVisibility(View.GONE);
        if (object != null) {
            if (object instanceof SchoolRadioHistoryEntity) {
                try {
                    SchoolRadioHistoryEntity schoolRadioHistoryEntity = (SchoolRadioHistoryEntity) object;
                    ArrayList<SchoolRadioEntity> history = schoolRadioHistoryEntity.list;
                    // Mode 0 is a refresh or the first load and replaces the list; any other mode
                    // appends the next page.
                    if (activity.loadMode == 0) {
                        activity.radioList = history;
                    } else {
                        activity.radioList.addAll(history);
                    }
                    // Load-more stays on while the server has more items than are held, e.g. count
                    // 25 with 20 loaded enables it, and 25 of 25 disables it.
                    if (activity.radioList != null && schoolRadioHistoryEntity.count > activity.radioList.size()) {
                        activity.listView.setPullLoadEnable(true);
                    } else {
                        activity.listView.setPullLoadEnable(false);
                    }
                    // The adapter is created once and afterwards only given the new list and
                    // notified.
                    if (activity.adapter == null) {
                        activity.adapter = new SchoolRadioHistoryAdapter(activity.radioList, activity);
                        activity.listView.setAdapter(activity.adapter);
                    } else {
                        activity.adapter.setItems(activity.radioList);
                        activity.adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Any other non-null result is taken as a ResultEntity whose message is shown to
                // the user.
                ResultEntity resultEntity = (ResultEntity) object;
                ToastUtils.showShortCustomText(resultEntity.getMessage());
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
