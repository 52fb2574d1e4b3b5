/*
 * Routes a choice from the homework menu dialog to the next screen, which is started for a result
 * with request code 0 and always carries the class id.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.DialogInterface;
import android.content.Intent;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.view.activity.other.KnowledgeWebActivity;

class HomeworkMenuClickListener implements DialogInterface.OnClickListener {

    final HomeworkListActivity activity;

    HomeworkMenuClickListener(HomeworkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The intent starts aimed at the web page screen. Choice 0 retargets it to the edit screen
        // when space is enabled, or to the task sender otherwise. A choice above 2 opens the web
        // screen with no url.
        Intent intent = new Intent(this.activity, KnowledgeWebActivity.class);
        if (which == 0) {
            if (this.activity.spaceEnabled) {
                intent.setClass(this.activity, HomeworkEditActivity.class);
                intent.putExtra("title", this.activity.title);
                intent.putExtra("space", this.activity.spaceEnabled);
            } else {
                intent.setClass(this.activity, TaskSendActivity.class);
                intent.putExtra("title", this.activity.title);
            }
        } else if (which == 1) {
            intent.putExtra("url", this.activity.task.url.online + "?" + AppConstants.buildCommonQuery() + "&cid=" + this.activity.classId);
        } else if (which == 2){
            intent.putExtra("url", this.activity.task.url.library + "?" + AppConstants.buildCommonQuery() + "&cid=" + this.activity.classId);
        }

        intent.putExtra("cid", this.activity.classId);
        this.activity.startActivityForResult(intent, 0);
    }

}
