package com.belsatra.weixiao15748.view.activity.checkin;

import android.support.v4.view.ViewPager;

/**
 * Only keeps currentPage in step, so button navigation steps from the page the user swiped to.
 */
class PagerPageChangeListener implements ViewPager.OnPageChangeListener {
    final CheckInPagerController controller;

    PagerPageChangeListener(CheckInPagerController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        controller.currentPage = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
