/*
 * Refreshes the bottom bar's tabs each time the ViewPager selects a page; scroll progress and
 * scroll-state changes are ignored.
 */
package com.belsatra.weixiao15748.view.customview;

import android.support.v4.view.ViewPager;

class BureauPageChangeListener implements ViewPager.OnPageChangeListener {


    BureauMainBottomBar bar;

    BureauPageChangeListener(BureauMainBottomBar bar){
        this.bar=bar;
    }

    @Override
    public void onPageScrollStateChanged(int value) {

    }

    @Override
    public void onPageScrolled(int value1, float value2, int value3) {

    }

    @Override
    public void onPageSelected(int value) {
        // This fires only when the selected page changes, so the tabs update once per switch
        // rather than during the drag.
        bar.refreshTabs();
    }

};
