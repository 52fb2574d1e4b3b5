/*
 * Opens the single-score screen for a tapped course row of an exam, passing the class id, the
 * course id and the course name. The course is taken from the exam's course list by position, so
 * that list must line up with the rows shown.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class TotalScoreDetailItemClick implements AdapterView.OnItemClickListener {
    final TotalScoreDetailActivity activity;

    TotalScoreDetailItemClick(TotalScoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(this.activity, SingleScoreActivity.class);
        intent.putExtra("cid", this.activity.cid);
        intent.putExtra("course", this.activity.entity.exam.courses.get(position).id);
        intent.putExtra("name", this.activity.entity.exam.courses.get(position).name);
        this.activity.startActivity(intent);
    }
}
