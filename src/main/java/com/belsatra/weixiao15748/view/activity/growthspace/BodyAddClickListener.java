/*
 * Forwards every click on the view it is attached to straight to the owning activity's submit
 * method.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

class BodyAddClickListener implements View.OnClickListener {
    final BodyAddActivity activity;

    BodyAddClickListener(BodyAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
