/*
 * Routes taps on the homework completion counters to HomeworkCompletionActivity. Each counter
 * reports its own statistics event and adds a "state" extra chosen by the tapped view's id,
 * alongside the task and class ids.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class CompletionClickListener implements View.OnClickListener{

    final HomeworkContentActivity activity;

    CompletionClickListener(HomeworkContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        Intent intent = new Intent(activity, HomeworkCompletionActivity.class);
        intent.putExtra("tid", activity.taskId);
        intent.putExtra("cid", activity.classId);
        switch (id) {
            // A tap on the mask view returns here, so the prepared intent is dropped and nothing
            // opens.
            case R.id.ll_mask:
                return;
            // tv_finish sends state 2; when the activity's contentType is 2 it also adds "type" 2,
            // so that case sends state 2 and type 2.
            case R.id.tv_finish:
                StatisticsManager.getInstance().report(25004);
                intent.putExtra("state", 2);
                if (activity.contentType == 2) {
                    intent.putExtra("type", 2);
                }
                break;
            // tv_uncorrect sends state 0, and tv_unfinish below sends state 3.
            case R.id.tv_uncorrect:
                StatisticsManager.getInstance().report(25003);
                intent.putExtra("state", 0);
                break;
            case R.id.tv_unfinish:
                StatisticsManager.getInstance().report(25002);
                intent.putExtra("state", 3);
                break;
        }
        // An id matched by no case falls through the switch and still starts the activity, just
        // without a "state" extra.
        activity.startActivity(intent);
    }

}
