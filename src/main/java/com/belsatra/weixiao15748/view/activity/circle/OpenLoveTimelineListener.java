/*
 * Opens CircleLoveTimeLineActivity for the current post, passing the detail activity's tid under
 * the "tid" extra.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.Intent;
import android.view.View;

class OpenLoveTimelineListener implements View.OnClickListener {

    final CircleDetailActivity activity;

    OpenLoveTimelineListener(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, CircleLoveTimeLineActivity.class);
        intent.putExtra("tid", activity.tid);
        activity.startActivity(intent);
    }

}
