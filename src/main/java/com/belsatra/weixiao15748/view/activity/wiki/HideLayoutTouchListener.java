/*
 * Hides the given layout on any touch of the view it is attached to. It returns true, which
 * consumes the event so it does not pass on to other handlers.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

class HideLayoutTouchListener implements View.OnTouchListener {
    final WikiActivity activity;
    final LinearLayout layout;

    HideLayoutTouchListener(WikiActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        layout.setVisibility(View.GONE);
        return true;
    }
}
