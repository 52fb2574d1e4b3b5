/*
 * Runs search when the keyboard's search action fires in the teacher-list search field, matching
 * the search button.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class TeacherListEditorActionListener implements TextView.OnEditorActionListener {

    final WikiTeacherListActivity activity;

    TeacherListEditorActionListener(WikiTeacherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.search();
            // True consumes the search action; other actions return false and keep the editor's
            // default handling.
            return true;
        } else {
            return false;
        }
    }
}
