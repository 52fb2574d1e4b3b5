/*
 * Turns the fetched option list into popup labels, makes the first option the default filter and
 * loads the first page. A null result shows a fallback title and an error tip instead.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.CarPoolingOptionsEntity;

import java.util.ArrayList;

class ApplicationOptionsCallback implements ResultCallback {
    final CarPoolingApplicationListActivity activity;

    ApplicationOptionsCallback(CarPoolingApplicationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            activity.options = (ArrayList<CarPoolingOptionsEntity>) result;
            int size = activity.options.size();
            // popupItems[i] is the label of options.get(i), so an index into one array selects the
            // matching entry in the other.
            activity.popupItems = new String[size];
            for (int i = 0; i < size; i++) {
                activity.popupItems[i] = activity.options.get(i).value;
            }
            // With an empty list, selectedOption and the title keep their previous values, yet the
            // first page still loads.
            if (activity.options.size() > 0) {
                // 获取option中的data，第一条为默认
                activity.selectedOption = activity.options.get(0).id;
                activity.titleView.setText(activity.options.get(0).value);
            }
            // 在回调中加载界面
            activity.loadPage(0);
        } else {
            // No page is requested on this branch, so the loading layout has to be hidden here.
            activity.titleView.setText("全部");
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
            activity.loadingLayout.setVisibility(View.GONE);
        }
    }
}
