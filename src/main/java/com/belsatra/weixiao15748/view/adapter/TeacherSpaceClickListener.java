/*
 * Opens the space screen of the tapped teacher row, handing the teacher's uid over as the "tid"
 * extra.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.WikiTeacherItemEntity;
import com.belsatra.weixiao15748.view.activity.wiki.WikiTeacherSpaceActivity;

class TeacherSpaceClickListener implements View.OnClickListener {

    final WikiTeacherAdapter adapter;
    final WikiTeacherItemEntity entity;

    TeacherSpaceClickListener(WikiTeacherAdapter adapter, WikiTeacherItemEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override public void onClick(View view) {
        Intent intent = new Intent(adapter.context, WikiTeacherSpaceActivity.class);
        intent.putExtra("tid", entity.uid);
        // Launched with a plain startActivity on the adapter's context, so no result comes back,
        // unlike the shop button's launch.
        adapter.context.startActivity(intent);
    }
}
