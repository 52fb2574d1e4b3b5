/*
 * Hides the soft keyboard on every touch event it receives and returns false, so the view still
 * handles the touch normally.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.view.MotionEvent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.BaseActivity;

class SearchTouchListener implements View.OnTouchListener {
    final SearchContactsActivity activity;

    SearchTouchListener(SearchContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        BaseActivity.hideSoftKeyBoard(this.activity);
        return false;
    }
}
