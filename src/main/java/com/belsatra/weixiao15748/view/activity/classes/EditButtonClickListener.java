/*
 * Opens HomeworkEditActivity for the shown homework. It passes the loaded content entity, the
 * title given at construction and the class id.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;

class EditButtonClickListener implements View.OnClickListener{

    final HomeworkContentActivity activity;
    /**
     * The title supplied when the listener is created, passed through unchanged as the "title"
     * extra.
     */
    final String title;

    EditButtonClickListener(HomeworkContentActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, HomeworkEditActivity.class);
        intent.putExtra("entity", activity.homeworkContent);
        intent.putExtra("title", title);
        intent.putExtra("cid", activity.classId);
        activity.startActivity(intent);
    }

}
