/*
 * Receives the school list for JoinInvertedSchoolListActivity. It hides the loading layout and
 * reveals the title-bar right button, then either toasts a ResultEntity message or a network error
 * for null, or stores the schools and binds them to the list view.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.OverturnSchoolEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.adapter.OverturnSchoolAdapter;

import java.util.List;

/**
 * 获取学校列表回调
 */
class JoinSchoolsCallback implements ResultCallback {

    final JoinInvertedSchoolListActivity activity;

    JoinSchoolsCallback(JoinInvertedSchoolListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object resp) {
        activity.loadingLayout.setVisibility(View.GONE);
        // The right title-bar button is made visible on every response, errors included.
        activity.setRightTitleBarBtnVisable(View.VISIBLE);
        if (resp != null) {
            if (resp instanceof ResultEntity) {
                ToastUtils.showShortCustomText(((ResultEntity)resp).getMessage());
            } else {
                // SchoolItemClickListener reads activity.schools by position, so this list must
                // match what the adapter shows.
                activity.schools = (List<OverturnSchoolEntity>)resp;
                // The first result creates and attaches the adapter; later ones swap its data and
                // notify it.
                if (activity.schoolAdapter == null) {
                    activity.schoolAdapter = new OverturnSchoolAdapter(activity.schools, activity.context);
                    activity.listView.setAdapter(activity.schoolAdapter);
                } else {
                    activity.schoolAdapter.setSchools(activity.schools);
                    activity.schoolAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // 网络错误，result为null
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        }
    }

}
