/*
 * Fills the year-grade filter list from the server reply. A ResultEntity means an error, and its
 * message is toasted. Any other non-null result is taken as a list of YearGradeEntity and kept on
 * the activity. On first load it is wrapped in a new SiftYearGradeAdapter; later it is swapped
 * into the existing one. A null result shows the network error toast.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.YearGradeEntity;
import com.belsatra.weixiao15748.view.adapter.SiftYearGradeAdapter;

import java.util.List;

class SiftClassesCallback implements ResultCallback {
    final SiftClassesActivity activity;

    SiftClassesCallback(SiftClassesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        activity.loadingLayout.setVisibility(View.GONE);
        if (object != null) {
            if (object instanceof ResultEntity) {
                ToastUtils.showShortCustomText(((ResultEntity) object).getMessage());
            } else {
                activity.yearGrades = (List<YearGradeEntity>) object;
                // The adapter is created only once, with the current yearGrade, and is reused on
                // later replies so that only its entities change.
                if (null == activity.adapter) {
                    activity.adapter = new SiftYearGradeAdapter(activity.yearGrades, activity.yearGrade, activity);
                    activity.listView.setAdapter(activity.adapter);
                } else {
                    activity.adapter.setEntities(activity.yearGrades);
                    activity.adapter.notifyDataSetChanged();
                }
            }
        } else {
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        }
    }
}
