package com.belsatra.weixiao15748.view.activity.wiki;

import android.support.v4.view.ViewPager;

/**
 * Page changes of the wiki tabs; the tab indicator itself follows the pager, so switching pages
 * needs nothing more from the screen.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {

    final WikiActivity activity;

    PageChangeListener(WikiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
