/*
 * Keeps the controller's currentPage equal to the selected page, so PagerNavigationCallback steps
 * from wherever the user swiped to. Scroll events and state events are ignored.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.support.v4.view.ViewPager;

class PagerPageChangeListener implements ViewPager.OnPageChangeListener {
    final CheckInPagerController controller;

    PagerPageChangeListener(CheckInPagerController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        controller.currentPage = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
