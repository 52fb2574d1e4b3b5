/*
 * Opens ClassThreadSendActivity for this class with request code 0, so the send screen's result
 * returns to the thread list screen.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;

class ThreadSendClickListener implements View.OnClickListener {

    final ClassThreadActivity activity;

    ThreadSendClickListener(ClassThreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, ClassThreadSendActivity.class);
        i.putExtra("cid", activity.classId);
        activity.startActivityForResult(i, 0);
    }
}
