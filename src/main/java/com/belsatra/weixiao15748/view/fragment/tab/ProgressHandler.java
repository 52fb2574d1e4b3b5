/*
 * Handler that sets the knowledge library fragment's progress bar to the percentage each progress
 * message carries.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ProgressHandler extends Handler {

    final KnowledgeLibraryFragment fragment;

    ProgressHandler(KnowledgeLibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        // Normal dispatch runs first. Then a value of 60 shows the bar at 60, while 100 or more
        // sets the bar and hides it again.
        if (msg.what == KnowledgeLibraryFragment.PROGRESS_WHAT) {
            fragment.progressBar.setVisibility(View.VISIBLE);
            fragment.progressBar.setProgress(msg.arg1);
            fragment.progressBar.postInvalidate();
            if (msg.arg1 >= 100) {
                fragment.progressBar.setVisibility(View.GONE);
            }
        }
    }
}
