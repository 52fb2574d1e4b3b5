/*
 * Fills the header of SubscribeCourseActivity once invertedSchool returns, hiding the loading
 * layout in every case. A ResultEntity shows its message and null shows a network error. Any other
 * response is an OverturnSchoolEntity whose logo and name are drawn.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.OverturnSchoolEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * 获取学校信息
 */
class SchoolInfoCallback implements ResultCallback {
    final SubscribeCourseActivity activity;

    SchoolInfoCallback(SubscribeCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        activity.loadingLayout.setVisibility(View.GONE);
        if (object != null) {
            if (object instanceof ResultEntity) {
                ToastUtils.showShortCustomText(((ResultEntity)object).getMessage());
            } else {
                OverturnSchoolEntity school = (OverturnSchoolEntity) object;
                SessionHelper.loadClassAvatar(activity.schoolLogo, school.logo);
                // The heading is the school name followed by the apply_table string resource.
                activity.invertedSchoolText.setText(school.name + activity.getString(R.string.apply_table));
            }
        } else {
            // 网络错误，result为null
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        }
    }

}
