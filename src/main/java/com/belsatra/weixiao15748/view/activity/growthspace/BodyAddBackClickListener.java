/*
 * Handles the back control on the add screen. With unsaved changes it shows the exit dialog;
 * otherwise it closes the activity at once.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

class BodyAddBackClickListener implements View.OnClickListener {
    final BodyAddActivity activity;

    BodyAddBackClickListener(BodyAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.hasUnsavedChanges()) {
            this.activity.showExitDialog();
        } else {
            this.activity.finish();
        }
    }
}
