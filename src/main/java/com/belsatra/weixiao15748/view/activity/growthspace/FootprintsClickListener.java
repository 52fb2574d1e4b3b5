/*
 * Opens the tags popup on the footprints screen whenever the attached view is clicked, regardless
 * of which view it is.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

class FootprintsClickListener implements View.OnClickListener {
    final FootprintsActivity activity;

    FootprintsClickListener(FootprintsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showTagsPopup();
    }
}
