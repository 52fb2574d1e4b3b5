/*
 * Opens a browse-record list for the top post of a forum detail screen. The screen it opens
 * depends on the activity's type, and it passes along the post's class and thread ids.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.ForumsTopEntity;

class BrowseRecordClickListener implements View.OnClickListener {

    final ClassForumDetailActivity activity;
    final ForumsTopEntity topEntity;

    BrowseRecordClickListener(ClassForumDetailActivity activity, ForumsTopEntity topEntity) {
        this.activity = activity;
        this.topEntity = topEntity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Types 0 and 3 open BrowseRecordAllListActivity; every other type opens
        // BrowseRecordListActivity.
        if(activity.type == 0 || activity.type == 3){
            intent.setClass(activity, BrowseRecordAllListActivity.class);
        }else{
            intent.setClass(activity, BrowseRecordListActivity.class);
        }
        intent.putExtra("cid", topEntity.cid);
        // Long.valueOf gives the tid extra a Long value.
        intent.putExtra("tid", Long.valueOf(topEntity.tid));
        activity.startActivity(intent);
    }
}
