/*
 * Receives the grade list for InvertedGradesActivity and hides the loading layout first. A
 * ResultEntity shows its server message and null shows a network error. Any other response is
 * stored as the grades and bound to the list view.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.GradeEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.adapter.GradeSiftAdapter;

import java.util.List;

/**
 * 获取年级回调
 */
class InvertedGradesCallback implements ResultCallback {
    final InvertedGradesActivity activity;

    InvertedGradesCallback(final InvertedGradesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(final Object object) {
        activity.loadingLayout.setVisibility(View.GONE);
        if (object != null) {
            if (object instanceof ResultEntity) {
                ToastUtils.showShortCustomText(((ResultEntity)object).getMessage());
            } else {
                // The list must be stored on the activity, because GradeItemClickListener looks up
                // activity.grades by tapped position.
                activity.grades = (List<GradeEntity>)object;

                // The adapter is built and attached on the first result. Later results replace its
                // data and notify it instead of making a new adapter.
                if (activity.gradeAdapter == null) {
                    activity.gradeAdapter = new GradeSiftAdapter(activity.grades, activity);
                    activity.listView.setAdapter(activity.gradeAdapter);
                } else {
                    activity.gradeAdapter.setGrades(activity.grades);
                    activity.gradeAdapter.notifyDataSetChanged();
                }

            }
        } else {
            // 网络错误，result为null
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        }
    }

}
