package com.belsatra.weixiao15748.view.activity.school2school;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The keyboard's search key runs the search like the search button.
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SchoolContactSearchActivity activity;

    SearchEditorActionListener(SchoolContactSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        activity.search();
        return true;
    }
}
