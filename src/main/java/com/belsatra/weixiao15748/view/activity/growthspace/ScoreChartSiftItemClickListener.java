/*
 * Returns the tapped course from the filter screen to its caller as extras "course" and "name"
 * with RESULT_OK, then closes the screen.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.SiftCourseEntity;

class ScoreChartSiftItemClickListener implements AdapterView.OnItemClickListener {
    final ScoreChartSiftActivity activity;
    
    ScoreChartSiftItemClickListener(ScoreChartSiftActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes courseList directly, so the list view must show exactly that list
        // with no header rows.
        SiftCourseEntity entity = activity.courseList.get(position);
        Intent data = new Intent();
        data.putExtra("course", entity.id);
        data.putExtra("name", entity.name);
        activity.adapter.setSelectedId(activity.courseId);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
