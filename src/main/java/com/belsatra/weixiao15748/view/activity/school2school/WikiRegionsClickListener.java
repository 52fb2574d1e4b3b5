package com.belsatra.weixiao15748.view.activity.school2school;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.wiki.WikiRegionsActivity;

/**
 * The add icon picks a region, then a school in it to add (region chooser type 1).
 */
class WikiRegionsClickListener implements View.OnClickListener {
    final SchoolContactListActivity activity;

    WikiRegionsClickListener(SchoolContactListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WikiRegionsActivity.class);
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }
}
