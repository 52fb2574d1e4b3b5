/*
 * After a homework is saved, opens HomeworkContentActivity for the task id in the EditPhotosEntity
 * given at construction. The class id, title and space flag come from HomeworkEditActivity, and
 * the callback's result is not read.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.EditPhotosEntity;

class HomeworkSavedCallback implements ResultCallback{

    final HomeworkEditActivity activity;
    final EditPhotosEntity entity;

    HomeworkSavedCallback(HomeworkEditActivity activity, EditPhotosEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onCallback(Object result) {
        Intent intent = new Intent(activity, HomeworkContentActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP lets a content screen already at the top of the task receive
        // this intent instead of a new instance being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("cid", activity.classId);
        intent.putExtra("tid", entity.tid);
        intent.putExtra("title", activity.title);
        intent.putExtra("space", activity.spaceEnabled);
        activity.startActivity(intent);
    }

}
