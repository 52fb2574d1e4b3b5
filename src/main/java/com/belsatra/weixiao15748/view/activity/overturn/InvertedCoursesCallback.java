/*
 * Receives the subject list for InvertedCoursesActivity and hides the loading layout first. A
 * ResultEntity shows its message and null shows a network error. Any other response is stored as
 * the course list. From it courseList is derived, holding only the unsubscribed entries, and the
 * full list is bound to the adapter.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.CourseEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.adapter.CourseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取科目回调
 */
class InvertedCoursesCallback implements ResultCallback {

    final InvertedCoursesActivity activity;

    InvertedCoursesCallback(InvertedCoursesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        activity.loadingLayout.setVisibility(View.GONE);
        if (object != null) {
            if (object instanceof ResultEntity) {
                ToastUtils.showShortCustomText(((ResultEntity)object).getMessage());
            } else {
                // courseList is rebuilt on every response, so a reload does not keep stale
                // entries. It is what the subscribe button later checks.
                activity.courses = (List<CourseEntity>) object;
                activity.courseList = new ArrayList<CourseEntity>();
                if (activity.courses != null && !activity.courses.isEmpty()) {
                    for (CourseEntity entity: activity.courses) {
                        // Only subscribe == 0 counts as unsubscribed; three courses flagged 1, 0,
                        // 0 give a courseList of two.
                        if (entity.subscribe == 0) {
                            activity.courseList.add(entity);
                        }
                    }
                }

                // The adapter is created on the first response and reused afterwards. It always
                // shows the full list, not just courseList.
                if (activity.courseAdapter == null) {
                    activity.courseAdapter = new CourseAdapter(activity.courses, activity);
                    activity.listView.setAdapter(activity.courseAdapter);
                } else {
                    activity.courseAdapter.setEntities(activity.courses);
                    activity.courseAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // 网络错误，result为null
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        }
    }

}
