package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

/**
 * Back handler: asks for confirmation only when there are unsaved changes.
 */
class BodyAddClickListener2 implements View.OnClickListener {
    final BodyAddActivity activity;

    BodyAddClickListener2(BodyAddActivity activity) {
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
