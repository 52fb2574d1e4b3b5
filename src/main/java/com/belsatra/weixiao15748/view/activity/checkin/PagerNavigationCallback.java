/*
 * Moves the pager one page when a calendar page asks: 0 steps back, 1 steps forward, and any other
 * value is ignored. Only an Integer 0 or 1 matches. currentPage is shared with
 * PagerPageChangeListener, which keeps it in step with swipes.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class PagerNavigationCallback implements ResultCallback {
    final CheckInPagerController controller;

    PagerNavigationCallback(CheckInPagerController controller) {
        this.controller = controller;
    }

    @Override
    public void onCallback(Object object) {
        if (object.equals(0)) {
            controller.currentPage--;
            controller.viewPager.setCurrentItem(controller.currentPage);
        } else if (object.equals(1)) {
            controller.currentPage++;
            controller.viewPager.setCurrentItem(controller.currentPage);
        }
    }
}
