package com.belsatra.weixiao15748.view.activity.school2school;

import android.content.Intent;
import android.view.View;

/**
 * The search row above the contact schools opens the school search.
 */
class SearchEntryClickListener implements View.OnClickListener {
    final SchoolContactListActivity activity;

    SearchEntryClickListener(SchoolContactListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SchoolContactSearchActivity.class);
        intent.putExtra("title", activity.getIntent().getStringExtra("title"));
        activity.startActivity(intent);
    }
}
