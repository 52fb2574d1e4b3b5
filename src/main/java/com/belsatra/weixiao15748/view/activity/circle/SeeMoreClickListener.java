/*
 * Flips the circle's seeMore flag on each click, then has the detail activity redraw through
 * updateSeeMore.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

class SeeMoreClickListener implements View.OnClickListener {

    final CircleDetailActivity activity;

    SeeMoreClickListener(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.circle.seeMore = !activity.circle.seeMore;
        activity.updateSeeMore();
    }

}
