/*
 * Opens an exam's total score detail from the list, passing the class id, the exam id, the whole
 * exam as "data" and the number. Right after starting it, the exam is marked read by number and
 * exam id. The adapter then reloads its read list and redraws.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.ExamEntity;

class TotalScoreListItemClick implements AdapterView.OnItemClickListener {
    final TotalScoreListActivity activity;

    TotalScoreListItemClick(TotalScoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The exam is found in the stored list by the adapter's item id cast to int, not by
        // position.
        ExamEntity entity = this.activity.entity.list.get((int) id);
        Intent intent = new Intent(this.activity, TotalScoreDetailActivity.class);
        intent.putExtra("cid", this.activity.cid);
        intent.putExtra("examID", entity.profile.id);
        intent.putExtra("data", entity);
        intent.putExtra("number", this.activity.number);
        this.activity.startActivity(intent);
        this.activity.replyController.markRead(this.activity.number, entity.profile.id);
        this.activity.adapter.reloadReadList();
        this.activity.adapter.notifyDataSetChanged();
    }
}
