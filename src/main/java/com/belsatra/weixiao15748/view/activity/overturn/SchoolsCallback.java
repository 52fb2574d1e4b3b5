/*
 * Fills the district list of the school filter screen from a server reply. The loading layout is
 * hidden first and errors are toasted. A list is stored on the activity and shown through a
 * DistrictAdapter, which is created on the first load and only refilled after that.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.InvertedDistrictEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.adapter.DistrictAdapter;

import java.util.List;

class SchoolsCallback implements ResultCallback {
    final SiftSchoolsActivity activity;

    SchoolsCallback(SiftSchoolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object data) {
        // The loading layout is hidden before the checks, so it also goes away on the error paths.
        activity.loadingLayout.setVisibility(View.GONE);
        if (data == null) {
            ToastUtils.showCustomRes(R.string.network_or_server_error);
            return;
        }
        // A ResultEntity carries the server's message; the stored districts and the adapter stay
        // unchanged.
        if (data instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity) data).getMessage());
            return;
        }
        activity.districts = (List<InvertedDistrictEntity>) data;
        // The first reply creates the adapter with the current province id and attaches it to the
        // list; later replies only swap its entities and redraw.
        if (activity.districtAdapter == null) {
            activity.districtAdapter = new DistrictAdapter(activity.districts, activity.provinceId, activity);
            activity.listView.setAdapter(activity.districtAdapter);
        } else {
            activity.districtAdapter.setEntities(activity.districts);
            activity.districtAdapter.notifyDataSetChanged();
        }
    }
}
