/*
 * Opens the single score screen for a tapped course, passing its id and name and the class id.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ScoreMainItemClickListener implements AdapterView.OnItemClickListener {
    final ScoreMainActivity activity;
    
    ScoreMainItemClickListener(ScoreMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, SingleScoreActivity.class);
        // The position indexes the exam's course list, so the grid must show that list in the same
        // order.
        intent.putExtra("course", activity.entity.exam.courses.get(position).id);
        intent.putExtra("cid", activity.classId);
        intent.putExtra("name", activity.entity.exam.courses.get(position).name);
        activity.startActivity(intent);
    }
}
