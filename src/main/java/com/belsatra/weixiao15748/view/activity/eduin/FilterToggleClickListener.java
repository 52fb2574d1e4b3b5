/*
 * Shows or hides the filter panel, using activity.pageCount as the open flag. At 0 the panel is
 * shown and the flag set to 1, and any other value hides it and resets the flag to 0. The button
 * text switches between "收起" and "筛选".
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;
import android.widget.TextView;

class FilterToggleClickListener implements View.OnClickListener {

    final EduinRecordActivity activity;
    final TextView toggleView;

    FilterToggleClickListener(EduinRecordActivity activity, TextView toggleView) {
        this.activity = activity;
        this.toggleView = toggleView;
    }

    @Override
    public void onClick(View v) {
        if (activity.pageCount == 0) {
            toggleView.setText("收起");
            activity.screenLayout.setVisibility(View.VISIBLE);
            activity.pageCount = 1;
        } else {
            toggleView.setText("筛选");
            activity.screenLayout.setVisibility(View.GONE);
            activity.pageCount = 0;
        }
    }
}
