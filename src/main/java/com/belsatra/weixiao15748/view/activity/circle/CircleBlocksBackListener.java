/*
 * Back-button handler for CircleBlocksActivity that closes the screen at once when no members were
 * removed, and otherwise shows the discard dialog first.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

class CircleBlocksBackListener implements View.OnClickListener {
    final CircleBlocksActivity activity;

    CircleBlocksBackListener(CircleBlocksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A null list and an empty list both mean there is nothing to discard.
        if (activity.removedMembers == null || activity.removedMembers.isEmpty()) {
            activity.finish();
        } else {
            activity.showDiscardDialog();
        }
    }
}
