/*
 * Puts the loaded year-grade list on the year screen after hiding the loading layout. A
 * ResultEntity shows its message and null shows the network error. A list is trimmed and shown in
 * an adapter that is built once with the current year and updated later.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.adapter.YearGradeAdapter;

import java.util.List;

class SetClassYearCallback implements ResultCallback {

    final SetClassYearActivity activity;

    SetClassYearCallback(SetClassYearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object entity) {
        this.activity.loadingLayout.setVisibility(View.GONE);
        if (entity != null) {
            if (entity instanceof ResultEntity) {
                ToastUtils.showShortCustomText(((ResultEntity) entity).getMessage());
            } else {
                this.activity.yearGrades = (List) entity;

                // The first entry is always dropped when the list has one.
                if (!this.activity.yearGrades.isEmpty()) {
                    // The list is changed in place before it reaches the adapter, so 5 grades show
                    // as 4 and a one-item list shows none.
                    this.activity.yearGrades.remove(0);
                }

                if (this.activity.yearAdapter == null) {
                    this.activity.yearAdapter = new YearGradeAdapter(this.activity.yearGrades, this.activity.year, this.activity);
                    this.activity.yearListView.setAdapter(this.activity.yearAdapter);
                } else {
                    this.activity.yearAdapter.setYears(this.activity.yearGrades);
                    this.activity.yearAdapter.notifyDataSetChanged();
                }
            }
        } else {
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        }
    }

}
