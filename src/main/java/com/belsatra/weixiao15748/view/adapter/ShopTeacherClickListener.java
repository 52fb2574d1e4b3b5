/*
 * Opens the teacher shop screen for one teacher with the entity's uid as the "tid" extra, launched
 * for a result with request code 0.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.WikiTeacherItemEntity;
import com.belsatra.weixiao15748.view.activity.wiki.WikiShopTeacherActivity;

class ShopTeacherClickListener implements View.OnClickListener {

    final WikiTeacherAdapter adapter;
    final WikiTeacherItemEntity entity;

    ShopTeacherClickListener(WikiTeacherAdapter adapter, WikiTeacherItemEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override public void onClick(View view) {
        // The adapter's context must be an Activity because the launch below casts it; any other
        // context throws ClassCastException.
        Intent intent = new Intent(adapter.context, WikiShopTeacherActivity.class);
        intent.putExtra("tid", entity.uid);
        ((Activity) adapter.context).startActivityForResult(intent, 0);
    }
}
