/*
 * Click listener whose onClick does nothing; it only keeps a reference to the adapter.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

class NoopClickListener implements View.OnClickListener {

    final FeedbackListAdapter adapter;

    NoopClickListener(FeedbackListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        return;
    }
}
