/*
 * Click handler that calls save on CircleBlocksActivity and does nothing else; no refresh or
 * reload happens here.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

class CircleBlocksRefreshListener implements View.OnClickListener {
    final CircleBlocksActivity activity;

    CircleBlocksRefreshListener(CircleBlocksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.save();
    }
}
