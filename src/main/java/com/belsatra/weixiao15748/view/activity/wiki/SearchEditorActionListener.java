/*
 * Runs submitSearch when the keyboard's search action fires in the search field, so pressing the
 * key acts like the search button.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final WikiSearchClassActivity activity;

    SearchEditorActionListener(WikiSearchClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.submitSearch();
            // Returning true consumes the search action; any other action returns false so default
            // editor handling still applies.
            return true;
        } else {
            return false;
        }
    }
}
