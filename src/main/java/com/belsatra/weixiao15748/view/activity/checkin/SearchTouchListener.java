/*
 * Hides the soft keyboard on any touch of the view it is attached to. It returns false, so the
 * touch is still handled as usual and scrolling and clicks keep working.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.view.MotionEvent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.BaseActivity;

class SearchTouchListener implements View.OnTouchListener {

    final CheckInSearchContactsActivity activity;

    SearchTouchListener(CheckInSearchContactsActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        BaseActivity.hideSoftKeyBoard(activity);

        return false;
    }
}
