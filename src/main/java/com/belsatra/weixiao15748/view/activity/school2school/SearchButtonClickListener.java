package com.belsatra.weixiao15748.view.activity.school2school;

import android.view.View;

/**
 * The search button runs the search for the typed keyword.
 */
class SearchButtonClickListener implements View.OnClickListener {
    final SchoolContactSearchActivity activity;

    SearchButtonClickListener(SchoolContactSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.search();
    }
}
