/*
 * Opens InvertedGradesActivity for the tapped school, passing its id as the "school" extra.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.OverturnSchoolEntity;

/**
 * 学校列表项点击监听
 *
 * 进入年级列表页面
 */
class SchoolItemClickListener implements AdapterView.OnItemClickListener {
    final JoinInvertedSchoolListActivity activity;

    SchoolItemClickListener(JoinInvertedSchoolListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes activity.schools, the same list JoinSchoolsCallback hands to the
        // adapter.
        OverturnSchoolEntity schoolEntity = activity.schools.get(position);
        long schoolId = schoolEntity.id;

        Intent intent = new Intent(activity, InvertedGradesActivity.class);
        intent.putExtra("school", schoolId);
        activity.startActivity(intent);
    }
}
