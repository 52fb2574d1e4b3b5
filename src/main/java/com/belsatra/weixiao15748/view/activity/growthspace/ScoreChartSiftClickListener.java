/*
 * Opens the course filter screen for a result, passing the current class and course; the filter
 * screen hands back the chosen course id and name with RESULT_OK.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.Intent;
import android.view.View;

class ScoreChartSiftClickListener implements View.OnClickListener {
    final ScoreChartActivity activity;
    
    ScoreChartSiftClickListener(ScoreChartActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ScoreChartSiftActivity.class);
        intent.putExtra("cid", activity.classId);
        intent.putExtra("course", activity.courseId);
        activity.startActivityForResult(intent, 0);
    }
}
